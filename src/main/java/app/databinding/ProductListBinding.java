/*
 * Drives the product list layout from an InfoListVm through the FragmentInformationBinding base,
 * which receives the failed header, the progress shimmer and the toolbar. Observed sources mark
 * dirty bits in onFieldChange, setViewModel marks the view-model bit and invalidateAll resets to
 * the full-rebind bit, and each of these requests a rebind. executeBindings clears the bits under
 * the lock, re-reads only the values whose masks match, and updates the flipper, the no-data and
 * failed text and the list adapter. It then runs the two included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindingAdapter;
import app.ui.vm.InfoListVm;
import app.util.SingleLiveEvent;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;

/**
 * Binds the product list layout: a flipper that switches between the list and the included no-data
 * and failed layouts, driven by the view model's pageState, onFailed and adapter.
 */
public class ProductListBinding extends FragmentInformationBinding {
    /**
     * 18 slots; the flipper in slot 1 hosts the no-data include at 14 and the failed include at
     * 15, so those slots hold bindings, not views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(18);

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1,
                new String[]{"layout_no_data", "layout_failed"},
                new int[]{14, 15},
                new int[]{R.layout.layout_no_data, R.layout.layout_failed});
        // Views found by id rather than by binding tag go into slots 16 (toolbar) and 17
        // (progress).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.progress, 17);
    }

    public final ViewFlipper flipper;
    /**
     * Every bit is set until the constructor's invalidateAll leaves only bit 16.
     */
    public long mDirtyFlags = -1L;

    public final TextLayoutBinding noDataLayout;

    public final RecyclerView recyclerView;

    public ProductListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    private ProductListBinding(DataBindingComponent bindingComponent, View view, Object[] arrayO) {
        // Three observed fields: 0 is the failed layout, 1 is pageState and 2 is onFailed, matching
        // the cases in onFieldChange.
        super(bindingComponent, view, 3, (HeaderTextBinding) arrayO[15], (ShimmerFrameLayout) arrayO[17],
                (Toolbar) arrayO[16]);
        // emptyState, inherited from the base, is linked as a contained binding so its rebind
        // requests go through this binding.
        setContainedBinding(emptyState);
        ((LinearLayout) arrayO[0]).setTag(null);
        flipper = (ViewFlipper) arrayO[1];
        flipper.setTag(null);
        // Slot 14 holds the no-data include's binding, which receives the same failure text as the
        // header.
        noDataLayout = (TextLayoutBinding) arrayO[14];
        setContainedBinding(noDataLayout);
        recyclerView = (RecyclerView) arrayO[2];
        recyclerView.setTag(null);
        ((LinearLayout) arrayO[3]).setTag(null);
        // Bind the included placeholder layouts
        if (arrayO[4] != null) {
            // Slots 4 to 13 each get an ItemRootBinding when present, and the results are not
            // kept; each slot is checked because mapBindings leaves a slot null when no view
            // matched it.
            ItemRootBinding.bind((View) arrayO[4]);
        }
        if (arrayO[13] != null) {
            ItemRootBinding.bind((View) arrayO[13]);
        }
        if (arrayO[5] != null) {
            ItemRootBinding.bind((View) arrayO[5]);
        }
        if (arrayO[6] != null) {
            ItemRootBinding.bind((View) arrayO[6]);
        }
        if (arrayO[7] != null) {
            ItemRootBinding.bind((View) arrayO[7]);
        }
        if (arrayO[8] != null) {
            ItemRootBinding.bind((View) arrayO[8]);
        }
        if (arrayO[9] != null) {
            ItemRootBinding.bind((View) arrayO[9]);
        }
        if (arrayO[10] != null) {
            ItemRootBinding.bind((View) arrayO[10]);
        }
        if (arrayO[11] != null) {
            ItemRootBinding.bind((View) arrayO[11]);
        }
        if (arrayO[12] != null) {
            ItemRootBinding.bind((View) arrayO[12]);
        }
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it again from
        // the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 2 are the registration slots used in executeBindings; an unknown id
        // returns false and no rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeEmptyState((HeaderTextBinding) object, fieldId);
            case 1:
                return onChangePageState((ObservableField) object, fieldId);
            case 2:
                return onChangeOnFailed((SingleLiveEvent) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmptyState(HeaderTextBinding failedBinding, int fieldId) {
        // Only a whole-object change (field id 0) marks bit 1. That bit is in none of the
        // executeBindings masks, so it only keeps hasPendingBindings true until the next pass runs
        // the included bindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePageState(ObservableField observable, int fieldId) {
        // Bit 2 selects the pageState re-read and the flipper update.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOnFailed(SingleLiveEvent singleLiveEvent, int fieldId) {
        // Bit 4 selects the onFailed re-read and the text update.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock that the change handlers use means a change arriving
        // mid-pass sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        InfoListVm InfoListVmVar = this.viewModel;
        CoreListAdapter coreListAdapterVar = null;
        int integerVar = 0;
        String string = null;
        // Flag bits: 1 is the failed layout, 2 is pageState, 4 is onFailed, 8 is the view model and
        // 16 is invalidate-all. For example, 30 = 2|4|8|16 covers every value read from the view
        // model.
        if ((dirtyFlags & 30L) != 0) {
            // 26 = 2|8|16, so pageState is re-read when it changes, when the view model changes, or
            // on a full rebind.
            if ((dirtyFlags & 26L) != 0) {
                ObservableField<Integer> observableVar = null;
                if (InfoListVmVar != null) {
                    observableVar = InfoListVmVar.pageState;
                }
                // Slot 1 subscribes to the current pageState field, or drops the subscription when
                // there is no view model.
                updateRegistration(1, observableVar);
                Integer integerVal = null;
                if (observableVar != null) {
                    integerVal = (Integer) observableVar.get();
                }
                // A missing model, field or value becomes 0 for the flipper.
                integerVar = ViewDataBinding.safeUnbox(integerVal);
            }
            // 24 = 8|16, so the adapter is fetched only for a new model or a full rebind. A
            // pageState change alone leaves coreListAdapterVar null, but it also skips setAdapter,
            // since 2&24 is 0.
            if ((dirtyFlags & 24L) != 0 && InfoListVmVar != null) {
                coreListAdapterVar = InfoListVmVar.adapter;
            }
            if ((dirtyFlags & 28L) != 0) {
                LiveData<String> liveData = null;
                if (InfoListVmVar != null) {
                    liveData = InfoListVmVar.getOnFailed();
                }
                // The LiveData is observed through slot 2; string stays null without a model or a
                // value.
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    string = liveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 28L) != 0) {
            // For example, when onFailed gets a value, bit 4 is set and 4&28 is nonzero, so the
            // text is re-read and pushed here; 4&26 and 4&24 are zero, so the flipper and adapter
            // keep their state.
            emptyState.setHeaderText(string);
            noDataLayout.setText(string);
        }
        if ((dirtyFlags & 26L) != 0) {
            ViewBindingAdapter.setDisplayedChild(flipper, integerVar);
        }
        if ((dirtyFlags & 24L) != 0) {
            // The adapter, null when there is no model, goes to ViewBindingAdapter.setAdapter
            // together with true.
            ViewBindingAdapter.setAdapter(recyclerView, coreListAdapterVar, true);
        }
        // Included bindings run last, after their text was set above.
        executeBindingsOn(noDataLayout);
        executeBindingsOn(emptyState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, since executeBindings
        // runs them.
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // flag 16 forces the bindings that only run once
            mDirtyFlags = 16;
        }
        // Included bindings are invalidated too, so executeBindingsOn fully rebinds them on the
        // same pass.
        noDataLayout.invalidateAll();
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int varId, Object varValue) {
        boolean variableSet = true;
        // Only variable id 7, the same id passed to notifyPropertyChanged, is handled; any other
        // id returns false.
        if (7 == varId) {
            setViewModel((InfoListVm) varValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(InfoListVm InfoListVm) {
        this.viewModel = InfoListVm;
        synchronized (this) {
            // Bit 8 re-reads the pageState, adapter and onFailed values from the new model.
            mDirtyFlags |= 8L;
        }
        // This tells listeners on this binding that its own variable changed.
        notifyPropertyChanged(7);
        requestRebind();
    }
}
