/*
 * Binds the search-results layout to a StoreSearchProductVm: a flipper chooses between the result
 * grid, an empty-search section and a failed header, and a title shows the search text. Each
 * observed source sets one dirty bit through onFieldChange, while setViewModel and invalidateAll
 * set the higher bits, and each of these then asks for a rebind. executeBindings takes and clears
 * the bits under the lock, re-reads from the view model only the values whose masks match, pushes
 * them into the views and finally runs the two included bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindingAdapter;
import app.ui.vm.StoreSearchProductVm;
import app.util.SingleLiveEvent;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;

public class EmptySearchListBinding extends EmptySearchBindingBase {


    /**
     * Eight binding slots; the view in slot 2, the flipper, hosts the empty-search include at slot
     * 6 and the failed include at slot 7, so mapBindings puts their bindings in those slots
     * instead of plain views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2,
                new String[]{"layout_empty_search", "layout_failed"},
                new int[]{6, 7},
                new int[]{R.layout.layout_empty_search, R.layout.layout_failed});
    }

    public final ViewFlipper flipper;
    public final SectionBinding emptySearchLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20. Bits:
     * 1 failed layout, 2 searchText, 4 onFailed, 8 emptyVisible, 0x10 view model, 0x20 full
     * rebind.
     */
    public long mDirtyFlags = -1L;

    public final RecyclerView recyclerView;

    public EmptySearchListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, null));
    }

    private EmptySearchListBinding(DataBindingComponent bindingComponent, View view, Object[] arrayO) {
        // 4 is the number of observed sources, matching the four cases in onFieldChange; slots 7,
        // 4 and 1 supply the failed binding, the shimmer and the title.
        super(bindingComponent, view, 4, (HeaderTextBinding) arrayO[7], (ShimmerFrameLayout) arrayO[4],
                (TextView) arrayO[1]);
        // Registering the included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(failedLayout);
        ((LinearLayout) arrayO[0]).setTag(null);
        flipper = (ViewFlipper) arrayO[2];
        flipper.setTag(null);
        emptySearchLayout = (SectionBinding) arrayO[6];
        setContainedBinding(emptySearchLayout);
        recyclerView = (RecyclerView) arrayO[3];
        recyclerView.setTag(null);
        // Bind the included placeholder layout
        if (arrayO[5] != null) {
            // The returned binding is not kept; slot 5 is null-checked because mapBindings leaves
            // a slot null when no view was found for it.
            ItemRootBinding.bind((View) arrayO[5]);
        }
        shimmerLayout.setTag(null);
        titleView.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it again from
        // the view.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first bind with only bit 0x20 set, so every value is read once.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings; returning true tells the framework to schedule a rebind, and an unknown
        // id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeFailedLayout((HeaderTextBinding) object, fieldId);
            case 1:
                return onChangeSearchText((ObservableField) object, fieldId);
            case 2:
                return onChangeOnFailed((SingleLiveEvent) object, fieldId);
            case 3:
                return onChangeEmptyVisible((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFailedLayout(HeaderTextBinding failedBinding, int fieldId) {
        // Only a whole-object change (field id 0) marks the bit; notifications for a single
        // property are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 is in none of the masks in executeBindings, so it only keeps
                // hasPendingBindings true until a pass runs the included bindings.
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSearchText(ObservableField liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOnFailed(SingleLiveEvent singleLiveEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyVisible(ObservableField liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, since executeBindings
        // runs them last.
        if (emptySearchLayout.hasPendingBindings()) {
            return true;
        }
        if (failedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int varId, Object varValue) {
        boolean variableSet = true;
        // Only variable id 7 is handled; any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (7 == varId) {
            setViewModel((StoreSearchProductVm) varValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(StoreSearchProductVm searchProductVm) {
        this.viewModel = searchProductVm;
        synchronized (this) {
            // Bit 0x10 makes the next pass re-read the search text, adapter, failure message and
            // empty state from the new model.
            mDirtyFlags |= 0x10L;
        }
        // This tells listeners on this binding that its own variable changed.
        notifyPropertyChanged(7);
        requestRebind();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // flag 0x20 forces the bindings that only run once
            mDirtyFlags = 0x20L;
        }
        // Included bindings are invalidated too, so executeBindingsOn fully rebinds them on the
        // same pass.
        emptySearchLayout.invalidateAll();
        failedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int visibility = 0;
        String value = null;
        CoreListAdapter coreListAdapterVar = null;
        String msg = null;
        // Taking and clearing the bits under the same lock that onFieldChange and setViewModel use
        // means a change arriving during the pass sets fresh bits for the next pass instead of
        // being wiped out.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        StoreSearchProductVm searchProductVmVar = this.viewModel;
        String text = null;
        // 62 = 2|4|8|16|32 covers every value read from the view model. For example, if only
        // searchText changed, the bits are 2: 2&50 re-reads the text, while 2&48, 2&52 and 2&56
        // are zero, so the adapter, message and flipper keep their state.
        if ((dirtyFlags & 62L) != 0) {
            if ((dirtyFlags & 50L) != 0) {
                ObservableField<String> observableVar = null;
                if (searchProductVmVar != null) {
                    observableVar = searchProductVmVar.searchText;
                }
                // Slot 1 subscribes to the current field, or drops the old subscription when it is
                // null, so its next change comes back as onFieldChange(1).
                updateRegistration(1, observableVar);
                if (observableVar != null) {
                    value = observableVar.get();
                }
                text = value;
            }
            if ((dirtyFlags & 48L) != 0 && searchProductVmVar != null) {
                coreListAdapterVar = searchProductVmVar.adapter2;
            }
            if ((dirtyFlags & 52L) != 0) {
                LiveData<String> failed = null;
                if (searchProductVmVar != null) {
                    failed = searchProductVmVar.getOnFailed();
                }
                // The LiveData is observed through slot 2 in the same way; msg stays null when
                // there is no view model or no value yet.
                updateLiveDataRegistration(2, failed);
                if (failed != null) {
                    msg = failed.getValue();
                }
            }
            if ((dirtyFlags & 56L) != 0) {
                ObservableField<Integer> observableVar = null;
                if (searchProductVmVar != null) {
                    observableVar = searchProductVmVar.emptyVisible;
                }
                updateRegistration(3, observableVar);
                // safeUnbox turns a missing view model, field or value into 0.
                visibility = ViewDataBinding.safeUnbox(observableVar != null ? (Integer) observableVar.get() : null);
            }
        }
        if ((dirtyFlags & 52L) != 0) {
            failedLayout.setHeaderText(msg);
            // The same failure message feeds both the failed header and the empty-search title.
            emptySearchLayout.setTitle(msg);
        }
        if ((dirtyFlags & 56L) != 0) {
            ViewBindingAdapter.setDisplayedChild(flipper, visibility);
        }
        // The divider is set only on a full rebind, since nothing in the view model affects it.
        if ((dirtyFlags & 32L) != 0) {
            RecyclerView recyclerView = this.recyclerView;
            ViewBindingAdapter.setDivider(recyclerView, androidx.appcompat.content.res.AppCompatResources.getDrawable(recyclerView.getContext(), R.drawable.divider_content));
        }
        if ((dirtyFlags & 48L) != 0) {
            // The adapter is null here when there is no view model; 2 and true are passed through
            // unchanged to setGridAdapter.
            ViewBindingAdapter.setGridAdapter(recyclerView, coreListAdapterVar, 2, Boolean.TRUE);
        }
        if ((dirtyFlags & 50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, text);
        }
        // Included bindings run after this layout has pushed its values into them.
        executeBindingsOn(emptySearchLayout);
        executeBindingsOn(failedLayout);
    }


}
