/*
 * Maps the inflated view tree into 19 slots, links the no-data and failed includes as child
 * bindings, and pushes DeliveryListVm values into the views. Callers never write views directly:
 * setViewModel sets 0x8, observable callbacks routed by onFieldChange set 0x2 or 0x4, and
 * invalidateAll sets 0x10, each followed by requestRebind. executeBindings then takes the flags,
 * rereads only the model parts they cover and re-registers listeners on them. It updates the
 * flipper, failure header, divider and adapter, and finally flushes the child bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui.vm.DeliveryListVm;
import app.util.SingleLiveEvent;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;

public class FragmentDeliveriesBindingImpl extends FragmentDeliveriesBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewIds;

    static {
        // Sized to the 19 slots passed to mapBindings. Both includes sit inside the view at slot
        // 1, and their bindings land in slots 14 and 15, which the constructor reads as
        // mboundView2 and failedLayout.
        includedLayouts = new ViewDataBinding.IncludedLayouts(19);
        includedLayouts.setIncludes(1
                , new String[]{"layout_no_data", "layout_failed"}
                , new int[]{14, 15}
                , new int[]{com.eltemex.app.R.layout.layout_no_data
                , com.eltemex.app.R.layout.layout_failed});
        // Views with IDs but no expressions get fixed slots 16 to 18. The constructor casts them
        // to the floating action button, the progress shimmer and the toolbar, so these numbers
        // must stay in step with those casts.
        viewIds = new SparseIntArray();
        viewIds.put(com.eltemex.app.R.id.toolbar, 16);
        viewIds.put(com.eltemex.app.R.id.progress, 17);
        viewIds.put(com.eltemex.app.R.id.fab_add, 18);
    }

    // bit 0: failed layout, bit 1: viewModel.count, bit 2: viewModel.onFailed, bit 3: viewModel, bit 4: full rebind
    public long dirtyFlags = -1L;

    // views
    public final ViewFlipper mboundView1;

    public final TextLayoutBinding mboundView2;

    public final RecyclerView productList;

    public FragmentDeliveriesBindingImpl(DataBindingComponent bindingComponent,
                               View root) {
        // mapBindings walks the root tree once and returns the slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includedLayouts, viewIds));
    }

    private FragmentDeliveriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the local field ids 0 to 2 dispatched in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (FloatingActionButton) bindings[18]
                , (HeaderTextBinding) bindings[15]
                , (ShimmerFrameLayout) bindings[17]
                , (Toolbar) bindings[16]
        );
        // Registers the included header binding as a child of this binding.
        setContainedBinding(this.failedLayout);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ViewFlipper) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextLayoutBinding) bindings[14];
        setContainedBinding(this.mboundView2);
        this.productList = (RecyclerView) bindings[2];
        this.productList.setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        // Slots 4 to 13 are optional item views: each one present in the inflated tree is bound,
        // and an absent one is skipped.
        if (bindings[4] != null) {
            ItemRootBinding.bind((View) bindings[4]);
        }
        if (bindings[13] != null) {
            ItemRootBinding.bind((View) bindings[13]);
        }
        if (bindings[5] != null) {
            ItemRootBinding.bind((View) bindings[5]);
        }
        if (bindings[6] != null) {
            ItemRootBinding.bind((View) bindings[6]);
        }
        if (bindings[7] != null) {
            ItemRootBinding.bind((View) bindings[7]);
        }
        if (bindings[8] != null) {
            ItemRootBinding.bind((View) bindings[8]);
        }
        if (bindings[9] != null) {
            ItemRootBinding.bind((View) bindings[9]);
        }
        if (bindings[10] != null) {
            ItemRootBinding.bind((View) bindings[10]);
        }
        if (bindings[11] != null) {
            ItemRootBinding.bind((View) bindings[11]);
        }
        if (bindings[12] != null) {
            ItemRootBinding.bind((View) bindings[12]);
        }
        // Storing the binding on the root tag lets a later lookup by root view return this
        // instance.
        root.setTag(com.eltemex.app.R.id.dataBinding, this);
        // Replaces the initial all-ones flags with the full-rebind bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock, but the lock is released before the child bindings
        // are asked.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (failedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here because every mask tested in executeBindings
            // contains bit 0x10.
            dirtyFlags = 16L;
        }
        mboundView2.invalidateAll();
        failedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration or
        // updateLiveDataRegistration. Returning true tells the base class the change needs a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((HeaderTextBinding) object, fieldId);
            case 1:
                return onChangeViewModelCount((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelOnFailed((SingleLiveEvent) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(HeaderTextBinding Header, int fieldId) {
        // Field id 0 signals that the whole object changed; only that case sets bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCount(ObservableField<Integer> ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOnFailed(SingleLiveEvent ViewModelOnFailed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 7 is the only variable id this binding accepts. Any other id returns false, so the
        // caller knows it was not applied.
        if (7 == variableId) {
            setViewModel((DeliveryListVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(DeliveryListVm ViewModel) {
        // The field is stored before the flag is raised, so the bind triggered by that flag sees
        // the new model.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and cleared in one locked step. Changes arriving while binding set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DeliveryListVm viewModel = this.viewModel;
        int viewModelCountValue = 0;
        java.lang.String viewModelOnFailedValue = null;
        CoreListAdapter viewModelAdapter;

        // Example: if only count changed (0x2), 0x1e and 0x1a match, so the count is reread. 0x18
        // and 0x1c do not match, so the adapter and failure text are left untouched.
        if ((dirtyFlags & 0x1eL) != 0) {

            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<Integer> viewModelCount1;
                if (viewModel != null) {
                    viewModelCount1 = viewModel.count;
                } else {
                    viewModelCount1 = null;
                }
                // Moves the slot 1 listener onto the current model's count field, or drops it when
                // there is no model, so an old model's count stops marking this binding dirty.
                updateRegistration(1, viewModelCount1);

                // safeUnbox turns null into 0, so a missing model or empty field shows the
                // flipper's first child.
                viewModelCountValue = ViewDataBinding.safeUnbox(((viewModelCount1) != null) ? viewModelCount1.get() : null);
            }

            // The adapter is read only when the model changed or on a full rebind. The null
            // produced otherwise is never applied, because setAdapter is gated by the same mask.
            viewModelAdapter = (dirtyFlags & 0x18L) != 0 && viewModel != null ? viewModel.adapter : null;

            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData viewModelOnFailed;
                if (viewModel != null) {
                    viewModelOnFailed = viewModel.getOnFailed();
                } else {
                    viewModelOnFailed = null;
                }
                updateLiveDataRegistration(2, viewModelOnFailed);

                if (viewModelOnFailed != null) {
                    // The cast requires the event to carry a String; any other payload throws
                    // ClassCastException here.
                    viewModelOnFailedValue = (java.lang.String) viewModelOnFailed.getValue();
                }
            }
        } else {
            viewModelOnFailedValue = null;
            viewModelAdapter = null;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            failedLayout.setHeaderText(viewModelOnFailedValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingAdapter.setDisplayedChild(mboundView1, viewModelCountValue);
        }
        // The divider depends on no model value, so it is set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            RecyclerView listView = productList;
            ViewBindingAdapter.setDivider(listView, AppCompatResources.getDrawable(listView.getContext(), R.drawable.divider_line));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindingAdapter.setAdapter(productList, viewModelAdapter, true);
        }
        // Child bindings are flushed after this binding's own views have been updated.
        executeBindingsOn(mboundView2);
        executeBindingsOn(failedLayout);
    }
}
