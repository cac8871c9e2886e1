/*
 * Binds an OrderRepeatVm to a pull-to-refresh screen whose ViewFlipper shows the child chosen by
 * the model's view state; two of its children are included no-data and failure layouts. The
 * constructor takes the 19 views mapBindings found, wires the two included bindings and the
 * ItemRootBinding rows, then requests a full bind. Listeners on the view-state field and the
 * failure LiveData only set dirty bits. executeBindings then reads the changed values, drives the
 * flipper, the failure texts and the list adapter, and finally flushes both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.ViewBindingAdapter;
import app.util.SingleLiveEvent;
import app.ui.vm.OrderRepeatVm;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;

public class ListStateBinding extends SwipeRefreshBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Sized for all 19 slots that mapBindings fills.
        INCLUDES = new ViewDataBinding.IncludedLayouts(19);
        // The two included layouts sit inside the view at slot 1 (the flipper) and map to slots 14
        // and 15, which the constructor casts to TextLayoutBinding and HeaderTextBinding.
        INCLUDES.setIncludes(1,
                new String[]{"layout_no_data", "layout_failed"},
                new int[]{14, 15},
                new int[]{R.layout.layout_no_data, R.layout.layout_failed});
        // Views with an id but no binding expression are found by id and placed in slots 16 to 18:
        // the toolbar, scroll view and progress shimmer handed to the superclass.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar, 16);
        VIEW_IDS.put(R.id.scrollView2, 17);
        VIEW_IDS.put(R.id.progress, 18);
    }

    // Indices of the observed fields passed to onFieldChange
    private static final int FAILED_STATE = 0;
    /**
     * Slot i maps to dirty bit 1 << i, giving 1, 2 and 4. setViewModel uses bit 8, and
     * invalidateAll uses 0x10.
     */
    private static final int VIEW_STATE = 1;
    private static final int ON_FAILED = 2;
    /**
     * Starts at -1, but the constructor's invalidateAll resets it to 0x10. Every method here
     * touches it inside synchronized(this).
     */
    public long dirtyFlags = -1L;
    public final ViewFlipper flipper;
    public final TextLayoutBinding noDataState;
    public final RecyclerView recyclerView;

    public ListStateBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 19, INCLUDES, VIEW_IDS));
    }

    /**
     * The 3 passed up is the number of listener slots, 0 to 2. Slot 15 becomes the failure header,
     * which the superclass holds as includedLayout, and slot 0 is the SwipeRefreshLayout root.
     */
    private ListStateBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 3,
                (HeaderTextBinding) bindings[15],
                (ShimmerFrameLayout) bindings[18],
                (NestedScrollView) bindings[17],
                (SwipeRefreshLayout) bindings[0],
                (Toolbar) bindings[16]);
        // setContainedBinding is only called for an included binding that mapBindings actually
        // created.
        if (includedLayout != null) {
            setContainedBinding(includedLayout);
        }
        this.flipper = (ViewFlipper) bindings[1];
        this.flipper.setTag(null);
        this.noDataState = (TextLayoutBinding) bindings[14];
        if (noDataState != null) {
            setContainedBinding(noDataState);
        }
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        // Slots 4 to 13 are rows bound with ItemRootBinding. Each one is bound only if the layout
        // contains it.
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
        this.swipeRefresh.setTag(null);
        // Stored under R.id.dataBinding so the library can look this binding up from the root
        // view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Variable id 7 takes an OrderRepeatVm, and any other id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 7 :
                setViewModel((OrderRepeatVm) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Masks are 0x1a for view state, 0x1c for failure text and 0x18 for the adapter. Each includes
     * 0x08 (new model) and 0x10 (invalidate all), so either of those refreshes all three.
     */
    @Override
    public void executeBindings() {
        long dirtyValues;
        // Flags are copied and zeroed in one locked step, so a change arriving during binding
        // stays pending for the next pass.
        synchronized(this) {
            dirtyValues = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderRepeatVm vm = viewModel;

        int displayedChild = 0;
        String onFailedGetValue;
        CoreListAdapter adapter;

        if ((dirtyValues & 0x1eL) != 0) {
            if ((dirtyValues & 0x1aL) != 0) {
                ObservableField<Integer> vsIndex = null;
                if (vm != null) {
                    vsIndex = vm.viewState;
                }
                // Listener slot 1 follows the current viewState field. A later change arrives at
                // onFieldChange index 1 and sets bit 2.
                updateRegistration(1, vsIndex);

                // Example: viewState holding 2 makes the flipper show child index 2. A null model
                // or value unboxes to 0, the first child.
                displayedChild = ViewDataBinding.safeUnbox(vsIndex != null ? vsIndex.get() : null);
            }

            if ((dirtyValues & 0x1cL) != 0) {
                LiveData<String> onFailed = null;
                if (vm != null) {
                    onFailed = vm.getOnFailed();
                }
                // Observes the LiveData in slot 2, and a new value sets bit 4 through
                // onChangeVmOnFailed. A null model drops the observation and both failure texts
                // become null.
                updateLiveDataRegistration(2, onFailed);

                onFailedGetValue = onFailed != null ? onFailed.getValue() : null;
            } else {
                onFailedGetValue = null;
            }
            // The adapter is a plain field with no listener, so it is only re-read when the model
            // is replaced or everything is invalidated.
            if ((dirtyValues & 0x18L) != 0 && vm != null) {
                adapter = vm.adapter;
            } else {
                adapter = null;
            }
        } else {
            adapter = null;
            onFailedGetValue = null;
        }
        if ((dirtyValues & 0x1cL) != 0) {
            // The same failure text is written to both the failure header and the no-data layout.
            includedLayout.setHeaderText(onFailedGetValue);
            noDataState.setText(onFailedGetValue);
        }
        if ((dirtyValues & 0x1aL) != 0) {
            ViewBindingAdapter.setDisplayedChild(this.flipper, displayedChild);
        }
        if ((dirtyValues & 0x18L) != 0) {
            ViewBindingAdapter.setAdapter(this.recyclerView, adapter, true);
        }
        // The included bindings run their own pending work after this pass has pushed new values
        // into them.
        executeBindingsOn(noDataState);
        executeBindingsOn(includedLayout);
    }

    /**
     * Pending if this binding has dirty bits or if either included binding reports pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (noDataState.hasPendingBindings()) {
            return true;
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets exactly 0x10, which every read mask contains, and invalidates both included bindings so
     * they also rebind fully.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        noDataState.invalidateAll();
        includedLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Slot 0 reports the included header binding, slot 1 the viewState field and slot 2 the
     * failure LiveData. Only property id 0 marks a bit; any other id returns false.
     */
    @Override
    public boolean onFieldChange(int indexChange, Object object, int parentChanged) {
        boolean valueChanged = false;
        switch (indexChange) {
        case FAILED_STATE :
            valueChanged = onChangeFailedState((HeaderTextBinding) object, parentChanged);
            break;
        case VIEW_STATE :
            valueChanged = onChangeVmViewState((ObservableField<Integer>) object, parentChanged);
            break;
        case ON_FAILED :
            valueChanged = onChangeVmOnFailed((SingleLiveEvent) object, parentChanged);
            break;
        }
        return valueChanged;
    }

    private boolean onChangeFailedState(HeaderTextBinding failedState, int parentChanged) {
        switch (parentChanged) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }
    private boolean onChangeVmViewState(ObservableField<Integer> vmViewState, int parentChanged) {
        switch (parentChanged) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }
    private boolean onChangeVmOnFailed(SingleLiveEvent vmOnFailed, int parentChanged) {
        switch (parentChanged) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }
    /**
     * Bit 8 is in every read mask of executeBindings. After setting it, this notifies observers
     * that variable 7 changed and schedules a rebind.
     */
    @Override
    public void setViewModel(OrderRepeatVm viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
                dirtyFlags |= 8;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

}
