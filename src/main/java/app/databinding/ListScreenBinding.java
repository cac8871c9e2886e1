/*
 * Concrete binding for a voucher screen that connects a VoucherVm to an EditText, a ViewFlipper, a
 * RecyclerView and an included failure header. Setting the view model, or a change in one of its
 * observable fields, sets a bit in dirtyFlags and requests a rebind; executeBindings then
 * snapshots the bits and refreshes only the views whose mask overlaps them. The voucher text is
 * two-way: executeBindings pushes voucherCode into the EditText, while textWatcher writes typed
 * text back into voucherCode. The included header binding takes part in invalidation, pending
 * checks and execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ViewBindingAdapter;
import app.ui.vm.VoucherVm;

public class ListScreenBinding extends FragmentVoucherBinding {
    public ListScreenBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 15 slots: 0 and 4 are layouts, 1 to 3 the bound views, 5 to 9 optional
        // ItemRootBinding roots, 10 the layout_failed include, and 11 to 14 the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ListScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 covers the ids 0 to 3 handled in onFieldChange.
        super(bindingComponent, root, 4, (Button) bindings[13], (HeaderTextBinding) bindings[10], (ShimmerFrameLayout) bindings[14], (NestedScrollView) bindings[12], (Toolbar) bindings[11]);
        // Links contentView to this binding as its container; invalidateAll, hasPendingBindings
        // and executeBindings below also forward to it.
        setContainedBinding(this.contentView);
        ((LinearLayout) bindings[0]).setTag(null);
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ViewFlipper) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        // Slots 5 to 9 are bound only when the view exists in the inflated layout, and the
        // returned bindings are not kept.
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
        // setRootTag and invalidateAll come after every field is assigned, because the rebind they
        // lead to reads mboundView1 to 3 and contentView.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Variable id 7 is the view model; any other id returns false so the caller knows it
            // was not consumed.
            case 7:
                setViewModel((VoucherVm) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(VoucherVm viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 marks a new view model; it is part of every model-derived mask in
            // executeBindings, so all of those views refresh.
            this.dirtyFlags |= (long) 16;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 1 to 3 match the updateRegistration calls in executeBindings and id 0 is the
        // header; each handler sets bit 0x1, 0x2, 0x4 or 0x8 respectively.
        switch (localFieldId) {
            case 0:
                return onChangeContentView((HeaderTextBinding) object, fieldId);
            case 1:
                return onChangeViewModelEmptyState((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelVoucherCode((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelErrorMessage((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeContentView(HeaderTextBinding contentView, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false and triggers no
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelEmptyState(ObservableField<Integer> viewModelEmptyState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= (long) 2;
        }
        return true;
    }

    private boolean onChangeViewModelVoucherCode(ObservableField<String> viewModelVoucherCode, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= (long) 4;
        }
        return true;
    }

    private boolean onChangeViewModelErrorMessage(ObservableField<String> viewModelErrorMessage, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= (long) 8;
        }
        return true;
    }

    // Writes the edited text back into viewModel.voucherCode
    public InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String oldValue = TextViewBindingAdapter.getTextString(mboundView1);
            VoucherVm viewModel = ListScreenBinding.this.viewModel;
            // Nothing is written while the view model or its voucherCode field is null, so edits
            // made before setViewModel are dropped; a successful set notifies the registered
            // listener, which sets bit 0x4 and schedules setText on the same EditText.
            if (viewModel != null) {
                ObservableField<String> voucherCode = viewModel.voucherCode;
                if (voucherCode != null) {
                    voucherCode.set(oldValue);
                }
            }
        }
    };

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change arriving while the views are
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelEmptyState = 0;
        Integer viewModelEmptyStateValue = null;
        CoreListAdapter viewModelAdapter = null;
        String viewModelVoucherCode = null;
        String viewModelErrorMessage = null;
        ObservableField<Integer> viewModelEmptyState1 = null;
        ObservableField<String> viewModelVoucherCode1 = null;
        ObservableField<String> viewModelErrorMessage1 = null;
        VoucherVm viewModel = this.viewModel;

        // 0x3e covers every bit but 0x1, so a header-only change skips all model reads. For
        // example, a voucherCode change sets only 0x4: it overlaps 0x34 but not 0x32, 0x30 or
        // 0x38, so only voucherCode is read and only setText runs.
        if ((dirtyFlags & 0x3eL) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyState
                        viewModelEmptyState1 = viewModel.emptyState;
                    }
                // Passing the field, or null when there is no model, re-points the listener for
                // local id 1 so later emptyState changes route to onFieldChange.
                updateRegistration(1, viewModelEmptyState1);


                    if (viewModelEmptyState1 != null) {
                        // read viewModel.emptyState.get()
                        viewModelEmptyStateValue = viewModelEmptyState1.get();
                    }


                // a missing value reads as 0
                viewModelEmptyState = ViewDataBinding.safeUnbox(viewModelEmptyStateValue);
            }
            // The adapter is a plain field, not observable, so it is re-read only when the model
            // is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {



                    // read ViewModel.adapter
                    viewModelAdapter = ((viewModel != null) ? viewModel.adapter : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.voucherCode
                        viewModelVoucherCode1 = viewModel.voucherCode;
                    }
                updateRegistration(2, viewModelVoucherCode1);


                    if (viewModelVoucherCode1 != null) {
                        // read viewModel.voucherCode.get()
                        viewModelVoucherCode = viewModelVoucherCode1.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage1 = viewModel.errorMessage;
                    }
                updateRegistration(3, viewModelErrorMessage1);


                    if (viewModelErrorMessage1 != null) {
                        // read viewModel.errorMessage.get()
                        viewModelErrorMessage = viewModelErrorMessage1.get();
                    }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.contentView.setHeaderText(viewModelErrorMessage);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelVoucherCode);
        }
        // Bit 0x20 is set only by invalidateAll, so the watcher is installed once per full
        // invalidation rather than on every text update.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, textWatcher);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The unboxed emptyState value, 0 when absent, is passed as the child index.
            ViewBindingAdapter.setDisplayedChild(this.mboundView2, viewModelEmptyState);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            ViewBindingAdapter.setAdapter(this.mboundView3, viewModelAdapter, true);
        }
        // The header is executed on every pass, whatever bits are set, since bit 0x1 appears in no
        // mask above.
        executeBindingsOn(contentView);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x20.
     */
    public long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 overlaps every mask in executeBindings, forcing a full refresh that includes
            // the text watcher.
            dirtyFlags = 0x20L;
        }
        contentView.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts.
        if (contentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The view in slot 2 hosts the layout_failed include, whose binding goes to slot 10.
        sIncludes.setIncludes(2,
                new String[] { "layout_failed" },
                new int[] { 10 },
                new int[] { R.layout.layout_failed});
        // Views found by id are placed in the listed slots of the mapBindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.scrollView2, 12);
        sViewsWithIds.put(R.id.b_proceed, 13);
        sViewsWithIds.put(R.id.progress, 14);
    }
    public final EditText mboundView1;
    public final ViewFlipper mboundView2;
    public final RecyclerView mboundView3;

}
