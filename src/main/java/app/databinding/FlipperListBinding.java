/*
 * Binds a list screen whose view flipper switches among a recycler list and three included layouts
 * (layout_progress, layout_no_data, layout_failed), driven by a ChatListVm. Observed fields and
 * included bindings report changes through onFieldChange, which sets bits in mDirtyFlags.
 * executeBindings takes and clears those bits and pushes only the affected values: the
 * empty-visibility value picks the flipper's child, the failure message goes to both the header
 * and the no-data text, and the view model's adapter goes to the recycler. Included bindings are
 * invalidated, checked and executed alongside this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.vm.ChatListVm;
import app.util.SingleLiveEvent;
import app.binding.ViewBindingAdapter;

import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;

public class FlipperListBinding extends ToolbarBinding {

    /**
     * Seven binding slots: slot 1, the flipper, includes layout_progress, layout_no_data and
     * layout_failed, which land in slots 3, 4 and 5.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[]{"layout_progress", "layout_no_data", "layout_failed"},
                new int[]{3, 4, 5},
                new int[]{R.layout.layout_progress, R.layout.layout_no_data,
                        R.layout.layout_failed});
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by id and placed in slot 6; slots 0 to 2 are the root, the flipper
        // and the recycler.
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    public final ViewFlipper flipper;
    public final TextLayoutBinding layoutNoData;
    public final RecyclerView recyclerView;
    /**
     * Bits are 1 header, 2 emptyVisibility, 4 footer, 8 onFailed, 16 viewModel and 32 full rebind.
     * It starts with all bits set, but the constructor's invalidateAll overwrites it with 32.
     */
    public long mDirtyFlags = -1L;

    public FlipperListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // Views are mapped once and passed on, so included layouts are bound only once.
    private FlipperListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local field ids, 0 to 3 in onFieldChange. The
        // layout_failed binding from slot 5 becomes the header, and the layout_progress binding
        // from slot 3 becomes the footer.
        super(bindingComponent, root, 4,
                (HeaderTextBinding) bindings[5],
                (ProgressBinding) bindings[3],
                (Toolbar) bindings[6]);
        setContainedBinding(this.header);
        ((LinearLayout) bindings[0]).setTag(null);
        this.flipper = (ViewFlipper) bindings[1];
        this.flipper.setTag(null);
        this.layoutNoData = (TextLayoutBinding) bindings[4];
        setContainedBinding(this.layoutNoData);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setContainedBinding(this.footer);
        // Tagging the root with this binding lets later lookups on the same view return this
        // instance instead of binding again.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // In each handler only fieldId 0, a change to the whole observed object, sets a bit; other
        // property ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderBinding((HeaderTextBinding) object, fieldId);
            case 1:
                return onChangeViewModelEmptyVisibilit((ObservableField) object, fieldId);
            case 2:
                return onChangeFooterBinding((ProgressBinding) object, fieldId);
            case 3:
                return onChangeViewModelOnFailed(
                        (SingleLiveEvent) object,
                        fieldId
                );
            default:
                return false;
        }
    }

    private boolean onChangeHeaderBinding(HeaderTextBinding headerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmptyVisibilit(
            ObservableField<Integer> viewModelEmptyVisibilit,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooterBinding(ProgressBinding footerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOnFailed(
            SingleLiveEvent<String> viewModelOnFailed,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CoreListAdapter adapter = null;
        ChatListVm viewModel = this.viewModel;
        int viewModelEmptyVisibilit = 0;
        String viewModelOnFailed = null;
        // 58 is 32|16|8|2: a full rebind, a new view model, a failure message or an
        // empty-visibility change. Header (1) and footer (4) bits skip this block, and the child
        // executeBindingsOn calls below handle them.
        if ((dirtyFlags & 58) != 0) {
            if ((dirtyFlags & 50) != 0) {
                ObservableField<Integer> viewModelEmptyVisibilitRef;
                if (viewModel != null) {
                    viewModelEmptyVisibilitRef = viewModel.emptyVisibility;
                } else {
                    viewModelEmptyVisibilitRef = null;
                }
                // Registering before reading moves the listener to a new view model's field, and a
                // null reference drops it. safeUnbox turns a null value into 0, so the flipper
                // then shows child 0.
                updateRegistration(1, viewModelEmptyVisibilitRef);

                if (viewModelEmptyVisibilitRef != null) {
                    viewModelEmptyVisibilit = safeUnbox(viewModelEmptyVisibilitRef.get());
                }
            }
            // 48 is 32|16: the adapter is not observed, so it is reread only on a full rebind or a
            // new view model.
            if ((dirtyFlags & 48) != 0) {
                if (viewModel != null) {
                    adapter = viewModel.adapter3;
                }
            }
            if ((dirtyFlags & 56) != 0) {
                LiveData invalidateViewModelOnFailed = null;
                if (viewModel != null) {
                    invalidateViewModelOnFailed = viewModel.getOnFailed();
                }
                // Observing the LiveData in slot 3 makes a new failure message set bit 8 through
                // onFieldChange.
                updateLiveDataRegistration(3, invalidateViewModelOnFailed);

                if (invalidateViewModelOnFailed != null) {
                    viewModelOnFailed = (String) invalidateViewModelOnFailed.getValue();
                }
            }
        }
        if ((dirtyFlags & 56) != 0) {
            // The same message, which may be null, goes to both the layout_failed header and the
            // no-data layout.
            this.header.setHeaderText(viewModelOnFailed);
            this.layoutNoData.setText(viewModelOnFailed);
        }
        if ((dirtyFlags & 50) != 0) {
            ViewBindingAdapter.setDisplayedChild(this.flipper, viewModelEmptyVisibilit);
        }
        if ((dirtyFlags & 48) != 0) {
            ViewBindingAdapter.setAdapter(this.recyclerView, adapter, true);
        }
        // Included bindings run last, after this binding has pushed its new values into them.
        executeBindingsOn(this.footer);
        executeBindingsOn(this.layoutNoData);
        executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        if (this.layoutNoData.hasPendingBindings()) {
            return true;
        }
        return this.header.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: 32 alone passes every mask used in executeBindings, for example
            // 32 & 50 is nonzero.
            this.mDirtyFlags = 32;
        }
        this.footer.invalidateAll();
        this.layoutNoData.invalidateAll();
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 7 is the viewModel variable id; any other id is rejected with false.
        if (7 == variableId) {
            setViewModel((ChatListVm) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ChatListVm viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 reruns every block derived from the view model on the next pass.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
}
