/*
 * Binds the voucher picker dialog to a VoucherPickerVm. The view model's title becomes the process
 * button's text, selectedIndex picks the flipper page, adapter fills a vertical list, and the
 * onFailed event's value becomes the failure text. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and re-reads only the parts they cover. Each observable is registered under a local field
 * id, and onFieldChange maps that id back to its dirty bit.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ViewBindingAdapter;
import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;
import app.util.SingleLiveEvent;
import app.ui.vm.VoucherPickerVm;

public class DialogPickVoucherBinding extends ContentBaseBinding {

    // 0x1: vm.selectedIndex, 0x2: vm.title, 0x4: vm.onFailed, 0x8: vm, 0x10: everything
    public long mDirtyFlags = -1;

    public final ViewFlipper flipper;

    public final RecyclerView recyclerView;

    public final TextView failedText;

    public DialogPickVoucherBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots in the bindings array: 0 is the scroll view, 1 to 3 the flipper, list and
        // failure text, and 4 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private DialogPickVoucherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of local field ids, 0 to 2, one for each observable registered in
        // executeBindings.
        super(bindingComponent, root, 3
                , (AppCompatButton) bindings[4]
                , (NestedScrollView) bindings[0]
                );

        // Clears the tag mapBindings matched on, now that the view is held in a field.
        bProcess.setTag(null);

        ViewFlipper flipper2 = (ViewFlipper) bindings[1];
        flipper = flipper2;
        flipper.setTag(null);

        RecyclerView recyclerView2 = (RecyclerView) bindings[2];
        recyclerView = recyclerView2;
        recyclerView.setTag(null);

        TextView failedText2 = (TextView) bindings[3];
        failedText = failedText2;
        failedText.setTag(null);

        nsDetails.setTag(null);

        // Stores this binding on its root under R.id.dataBinding so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough, because every mask tested in executeBindings includes it.
            mDirtyFlags = 0x10L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 7 is the id of the view model variable
        if (7 == variableId) {
            setViewModel((VoucherPickerVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(VoucherPickerVm viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // A new view model dirties every view it feeds, since each mask in executeBindings
            // includes 0x8.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given at registration: 0 for selectedIndex, 1 for title and 2 for
        // onFailed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onFieldSelectedIndex((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onFieldTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onFieldOnFailed((SingleLiveEvent) object, fieldId);
        }
        return false;
    }

    private boolean onFieldSelectedIndex(ObservableField<Integer> SelectedIndex, int fieldId) {
        // fieldId 0 is the observable's whole-value change and sets bit 0x1. Other property ids
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    private boolean onFieldTitle(ObservableField<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }

    private boolean onFieldOnFailed(SingleLiveEvent OnFailed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }

        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a change arriving mid-bind
            // sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int selectedIndexValue = 0;
        CoreListAdapter vmAdapter = null;
        ObservableField<Integer> selectedIndex = null;
        String failedMessage = null;
        VoucherPickerVm vm = mViewModel;
        LiveData onFailed = null;
        ObservableField<String> title = null;
        String titleValue = null;

        // 0x1f is every bit, so nothing is read when no flag is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.selectedIndex
                        selectedIndex = vm.selectedIndex;
                    }
                    // Watches the current view model's selectedIndex as field 0, in place of any
                    // earlier one. safeUnbox then turns a null or missing index into 0, so the
                    // flipper falls back to its first page.
                    updateRegistration(0, selectedIndex);


                    // read safeUnbox(vm.selectedIndex.get())
                    selectedIndexValue = ViewDataBinding.safeUnbox(selectedIndex != null ? selectedIndex.get() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (vm != null) {
                        // read vm.title
                        title = vm.title;
                    }
                    updateRegistration(1, title);


                    if (title != null) {
                        // read vm.title.get()
                        titleValue = title.get();
                    }
            }
            // The adapter is not observed. It is re-read only when the view model is set or
            // everything is invalidated (0x18).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (vm != null) {
                        // read vm.adapter
                        vmAdapter = vm.adapter;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (vm != null) {
                        // read vm.onFailed
                        onFailed = vm.getOnFailed();
                    }
                    // onFailed is LiveData, so it is registered through the LiveData variant under
                    // field 2. Its current value is cast to String for the failure text.
                    updateLiveDataRegistration(2, onFailed);


                    if (onFailed != null) {
                        // read vm.onFailed.getValue()
                        failedMessage = (String) onFailed.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The title is shown on the process button.
            TextViewBindingAdapter.setText(this.bProcess, titleValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ViewBindingAdapter.setDisplayedChild(this.flipper, selectedIndexValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Passes true, so the list is always vertical, and the layout manager is rebuilt with
            // each new adapter.
            ViewBindingAdapter.setAdapter(this.recyclerView, vmAdapter, true);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null event value, or a null view model, passes null to failedText.
            TextViewBindingAdapter.setText(this.failedText, failedMessage);
        }
    }
}
