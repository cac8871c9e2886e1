/*
 * Binds an OrderVm to a bank payment screen. The order's bank fills an image, the bank name and
 * formatted account number and name texts; the status value picks the root ViewFlipper child; the
 * note drives a second flipper and an image; nameInput shows the address and writes edits back
 * into it. Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes the flags under the lock, re-reads only the groups whose bits are
 * set, re-registers what it read, and pushes values into the views and the two included layouts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.eltemex.app.R;
import com.eltemex.app.data.Bank;
import com.eltemex.app.data.Order;

import app.binding.ViewBindingAdapter;
import app.util.SingleLiveEvent;
import app.ui.vm.OrderVm;

/**
 * Fills the superclass views from 14 mapped slots: 0–7 are bound views, 8 and 9 are the included
 * layouts, and 10–13 are views reached only by id.
 */
public class BankPaymentBinding extends FragmentUploadPaymentBinding {
    /**
     *            Included Layouts
     *             */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(14);
    /**
     * Lists views that have an id but no bound expression (R.id.toolbar, b_copy, vf_upload,
     * b_proceed), so mapBindings can put them in slots 10–13.
     */
    public static final SparseIntArray sViewsWithIds;
    // listener
    public InverseBindingListener addressInputListener;
    /**
     *            State Values
     *             */
    public long mDirtyFlags = -1L;
    /**
     *                 Views
     *                  */
    public final android.widget.ViewFlipper mboundView0;
    public final ProgressBinding mboundView8;
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView3;
    public final android.widget.TextView mboundView4;
    public final android.widget.ViewFlipper mboundView5;
    public final androidx.appcompat.widget.AppCompatImageView mboundView6;

    static {
        // Under the root (slot 0), layout_progress fills slot 8 and layout_failed fills slot 9;
        // the constructor casts these to ProgressBinding and HeaderTextBinding.
        sIncludes.setIncludes(0, new String[]{"layout_progress", "layout_failed"}, new int[]{8, 9}, new int[]{R.layout.layout_progress, R.layout.layout_failed});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.b_copy, 11);
        sViewsWithIds.put(R.id.vf_upload, 12);
        sViewsWithIds.put(R.id.b_proceed, 13);
    }

    public BankPaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view once and returns a 14-element array indexed by slot,
        // which the private constructor then casts piece by piece.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private BankPaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 6 matches the observable ids 0–5 handled in onFieldChange; slots 11,
        // 13, 7, 9, 10 and 12 go to the superclass fields in that order.
        super(bindingComponent, root, 6
                , (android.widget.TextView) bindings[11], (androidx.appcompat.widget.AppCompatButton) bindings[13], (com.google.android.material.textfield.TextInputEditText) bindings[7], (HeaderTextBinding) bindings[9], (androidx.appcompat.widget.Toolbar) bindings[10], (android.widget.ViewFlipper) bindings[12]);
        // Two-way half of the address binding: when the text watcher reports an edit, the current
        // text of nameInput is copied into viewModel.address; the edit is dropped if the view
        // model or its address field is null.
        this.addressInputListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.address.get()
                //         is viewModel.address.set((java.lang.String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(nameInput);
                // localize variables for thread safety
                // viewModel
                app.ui.vm.OrderVm viewModel = mViewModel;
                // viewModel.address
                androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.address != null
                boolean viewModelAddressJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelAddress = viewModel.address;

                    viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                    if (viewModelAddressJavaLangObjectNull) {

                        // This notifies the address callback (bit 0x20); the rebind that follows
                        // writes back text equal to what is already shown, which
                        // TextViewBindingAdapter.setText skips, so no edit loop forms.
                        viewModelAddress.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // The tags cleared here were only needed by mapBindings to find these views.
        this.nameInput.setTag(null);
        // Attaching the included bindings routes their rebind requests through this binding.
        setContainedBinding(this.layoutFailed);
        this.mboundView0 = (android.widget.ViewFlipper) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (ProgressBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ViewFlipper) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x80, so the first executeBindings fills every view and also attaches the
        // address text watcher.
        invalidateAll();
    }

    /**
     * Called when an observable registered under a local id changes. Each id maps to one dirty
     * bit, and returning true makes the base class schedule a rebind; for example, a change on
     * viewModel.status (id 3) sets 0x8.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeHeaderHolder((HeaderTextBinding) object, fieldId);
            }
            case 1: {
                return onChangeViewModelFailed((SingleLiveEvent<java.lang.String>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelOrder((ObservableField<com.eltemex.app.data.Order>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelStatus((ObservableField<java.lang.Integer>) object, fieldId);
            }
            case 4: {
                return onChangeViewModelNote((ObservableField<java.lang.String>) object, fieldId);
            }
            case 5: {
                return onChangeViewModelAddress((ObservableField<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Each handler reacts only to fieldId 0, the whole-object change id; any other property id
     * returns false and triggers no rebind.
     */
    private boolean onChangeHeaderHolder(HeaderTextBinding HeaderHolder, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelFailed(SingleLiveEvent<java.lang.String> ViewModelFailed, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelOrder(ObservableField<com.eltemex.app.data.Order> ViewModelOrder, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelStatus(ObservableField<java.lang.Integer> ViewModelStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelNote(ObservableField<java.lang.String> ViewModelNote, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelAddress(ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Dirty bits: 0x1 header include, 0x2 onFailed, 0x4 order, 0x8 status, 0x10 note, 0x20
     * address, 0x40 new view model, 0x80 full invalidate. Each group mask adds 0x40 and 0x80 to
     * its own bit (0xc4 = 0x80|0x40|0x4), so a new model or an invalidate re-reads every group.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock the setters use, so a change that
        // arrives during this pass sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ui.vm.OrderVm viewModel = mViewModel;
        java.lang.String viewModelFailedGetValue = null;
        java.lang.String viewModelOrderGetValueBankImage = null;
        java.lang.String viewModelOrderGetValueAccountNumberText = null;
        java.lang.String viewModelOrderGetValueAccountNameText = null;
        java.lang.String viewModelOrderGetValueBankBankName = null;
        int viewModelStatusGetValue = 0;
        java.lang.String viewModelNoteGetValue = null;
        // 1 when viewModel.note is empty, used as the displayed child
        int viewModelNoteEmpty = 0;
        java.lang.String viewModelAddressGetValue = null;

        // 0xfe is every bit except 0x1, so a change on the header include alone skips all
        // view-model reads.
        if ((dirtyFlags & 0xfeL) != 0) {
            if ((dirtyFlags & 0xc2L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelFailed = null;
                if (viewModel != null) {
                    // read viewModel.onFailed
                    viewModelFailed = viewModel.getOnFailed();
                }
                // Registering under id 1 replaces any LiveData observed earlier under that id;
                // passing null when there is no view model drops the observation.
                updateLiveDataRegistration(1, viewModelFailed);

                if (viewModelFailed != null) {
                    // read viewModel.onFailed.getValue()
                    viewModelFailedGetValue = viewModelFailed.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                androidx.databinding.ObservableField<com.eltemex.app.data.Order> viewModelOrder = null;
                if (viewModel != null) {
                    // read viewModel.order
                    viewModelOrder = viewModel.order;
                }
                updateRegistration(2, viewModelOrder);

                com.eltemex.app.data.Order viewModelOrderGetValue = null;
                if (viewModelOrder != null) {
                    // read viewModel.order.get()
                    viewModelOrderGetValue = viewModelOrder.get();
                }

                // Each step from order to bank is null-guarded; a missing order or bank leaves the
                // image, the bank name and both format arguments null.
                com.eltemex.app.data.Bank viewModelOrderGetValueBank = null;
                if (viewModelOrderGetValue != null) {
                    // read viewModel.order.get().getBank()
                    viewModelOrderGetValueBank = viewModelOrderGetValue.getBank();
                }

                java.lang.String viewModelOrderGetValueAccountNumber = null;
                java.lang.String viewModelOrderGetValueBankAccountName = null;
                if (viewModelOrderGetValueBank != null) {
                    // read viewModel.order.get().getBank().getAccountNumber()
                    viewModelOrderGetValueAccountNumber = viewModelOrderGetValueBank.getAccountNumber();
                    // read viewModel.order.get().getBank().getBankName()
                    viewModelOrderGetValueBankBankName = viewModelOrderGetValueBank.getBankName();
                    // read viewModel.order.get().getBank().getAccountName()
                    viewModelOrderGetValueBankAccountName = viewModelOrderGetValueBank.getAccountName();
                    // read viewModel.order.get().getBank().getImage()
                    viewModelOrderGetValueBankImage = viewModelOrderGetValueBank.getImage();
                }

                // Formatting runs even when the bank is missing, so the account texts are built
                // with a null argument rather than left null.
                viewModelOrderGetValueAccountNumberText = mboundView3.getResources().getString(R.string.value_account_number, viewModelOrderGetValueAccountNumber);
                viewModelOrderGetValueAccountNameText = mboundView4.getResources().getString(R.string.value_account_name, viewModelOrderGetValueBankAccountName);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> viewModelStatus = null;
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.status;
                }
                updateRegistration(3, viewModelStatus);

                // read safeUnbox(viewModel.status.get())
                viewModelStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatus != null ? viewModelStatus.get() : null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelNote = null;
                if (viewModel != null) {
                    // read viewModel.note
                    viewModelNote = viewModel.note;
                }
                updateRegistration(4, viewModelNote);

                if (viewModelNote != null) {
                    // read viewModel.note.get()
                    viewModelNoteGetValue = viewModelNote.get();
                }

                // Only an exact empty string counts as empty: note "" gives 1, while null or "abc"
                // give 0.
                if ("".equals(viewModelNoteGetValue)) {
                    viewModelNoteEmpty = 1;
                }
                // 0x200 marks the empty branch and 0x100 the non-empty one; both are set only on
                // the local copy of the flags.
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModelNoteEmpty != 0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.address;
                }
                updateRegistration(5, viewModelAddress);

                if (viewModelAddress != null) {
                    // read viewModel.address.get()
                    viewModelAddressGetValue = viewModelAddress.get();
                }
            }
        }

        // The address text is pushed whenever the address or the view model changes, including
        // edits echoed back from the listener.
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, viewModelAddressGetValue);
        }
        // The watcher is attached only when 0x80 is set, that is after invalidateAll, not on every
        // address update.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, addressInputListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The failure message is forwarded to the included layoutFailed binding as its header
            // text.
            layoutFailed.setHeaderText(viewModelFailedGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The status selects the root flipper's child; for example, status 2 leads to
            // setDisplayedChild(mboundView0, 2).
            ViewBindingAdapter.setDisplayedChild(this.mboundView0, viewModelStatusGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The bank image string goes to ViewBindingAdapter.loadImage and is null when the
            // order or bank is missing.
            ViewBindingAdapter.loadImage(this.mboundView1, viewModelOrderGetValueBankImage);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelOrderGetValueBankBankName);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelOrderGetValueAccountNumberText);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelOrderGetValueAccountNameText);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The note drives both the inner flipper (child 1 when empty) and mboundView6, which
            // receives the note string itself as its image value.
            ViewBindingAdapter.setDisplayedChild(this.mboundView5, viewModelNoteEmpty);
            ViewBindingAdapter.loadImage(this.mboundView6, viewModelNoteGetValue);
        }
        // The included bindings are flushed on every pass, whether or not any of this binding's
        // bits were set.
        executeBindingsOn(mboundView8);
        executeBindingsOn(layoutFailed);
    }

    /**
     * Reports pending work if this binding has any dirty bit or either include still has work; the
     * lock covers only this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (layoutFailed.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Setting a new view model sets 0x40, which every group mask contains, so the next pass
     * re-reads and re-registers every observable of the new model. 0x80 stays clear, so the text
     * watcher is not attached again.
     */
    @Override
    public void setFlipperModel(OrderVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Only variable id 7 is accepted, and its value must be an OrderVm or the cast fails; any
     * other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setFlipperModel((OrderVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Assigns 0x80 instead of ORing it in; because 0x80 is in every mask, every group is
     * recomputed anyway. The includes are invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        mboundView8.invalidateAll();
        layoutFailed.invalidateAll();
        super.requestRebind();
    }
}
