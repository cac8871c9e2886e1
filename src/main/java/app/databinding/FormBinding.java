/*
 * Connects a bank-account form layout to a BankAccountVm through the data-binding runtime.
 * View-model observables are registered under six local slots; each change arrives through
 * onFieldChange, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the object lock and re-reads only the values whose bits are set, pushing
 * them into the three text inputs, the flipper and the two included layouts. The three
 * InverseBindingListener fields run the other way, copying typed text back into the view model.
 * The constructor ends with invalidateAll so the first pass binds every value and installs the
 * text watchers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBindings;

import app.binding.ViewBindingAdapter;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.eltemex.app.R;
import app.util.SingleLiveEvent;
import app.ui.vm.BankAccountVm;

/**
 * Binds a status list form to a BankAccountVm: three text inputs kept in sync both ways, and a
 * ViewFlipper page chosen by the view model's page state.
 */
public class FormBinding extends FragmentBankAccountBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 12 is the total slot count, so mapBindings returns an array of that length. The view in
        // slot 1, the flipper, hosts the no-data include in slot 7 and the failed include in slot
        // 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_data", "layout_failed"},
            new int[] {7, 8},
            new int[] {R.layout.layout_no_data,
                R.layout.layout_failed});
        // Views with these ids get fixed slots 9, 10 and 11, which lets the constructor pull the
        // toolbar, save button and progress view out of the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.b_save, 10);
        sViewsWithIds.put(R.id.progress, 11);
    }
    /**
     * Two-way path: text typed into bankNameInput is written back to viewModel.bankName. With no
     * view model or no field, the edit is dropped.
     */
    public InverseBindingListener bankNameChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bankName
            String viewModelBankName = TextViewBindingAdapter.getTextString(FormBinding.this.bankNameInput);
            BankAccountVm viewModel = FormBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelBankName1 = viewModel.bankName;
                if (viewModelBankName1 != null) {
                    // Setting the field sets dirty bit 0x4 and rebinds bankNameInput, which is how
                    // a view-model change reaches the view.
                    viewModelBankName1.set(viewModelBankName);
                }
            }
        }
    };
    /**
     * Same write-back as bankNameChanged, for the account-number input; the set marks dirty bit
     * 0x10 through that field's registration.
     */
    public InverseBindingListener accountNumberChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.accountNumber
            String viewModelAccountNumber = TextViewBindingAdapter.getTextString(FormBinding.this.accountNumberInput);
            BankAccountVm viewModel = FormBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelAccountNumber1 = viewModel.accountNumber;
                if (viewModelAccountNumber1 != null) {
                    viewModelAccountNumber1.set(viewModelAccountNumber);
                }
            }
        }
    };
    /**
     * Same write-back for the account-name input; the set marks dirty bit 0x8 through that field's
     * registration.
     */
    public InverseBindingListener accountNameChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.accountName
            String viewModelAccountName = TextViewBindingAdapter.getTextString(FormBinding.this.accountNameInput);
            BankAccountVm viewModel = FormBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelAccountName1 = viewModel.accountName;
                if (viewModelAccountName1 != null) {
                    viewModelAccountName1.set(viewModelAccountName);
                }
            }
        }
    };
    // Dirty bits: 0x1 failedLayout, 0x2 pageState, 0x4 bankName, 0x8 accountName, 0x10 accountNumber,
    // 0x20 failure message, 0x40 viewModel, 0x80 rebind everything
    public long mDirtyFlags = -1L;
    /**
     * Slot 1 of the mapped array; its page index comes from the view model's pageState.
     */
    public final ViewFlipper mboundView6;
    public final TextLayoutBinding noDataLayout;
    public final TextInputEditText bankNameInput;
    public final TextInputEditText accountNumberInput;
    public final TextInputEditText accountNameInput;

    /**
     * Maps the inflated root into the 12-slot array, then hands that array to the private
     * constructor, which unpacks it.
     */
    public FormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FormBinding(DataBindingComponent bindingComponent, View root, Object[] oldValues) {
        // 6 is the number of local observable slots, matching ids 0 to 5 in onFieldChange. Slots
        // 10, 8, 11 and 9 go to the superclass as save button, failed layout, progress and
        // toolbar.
        super(bindingComponent, root, 6
            , (AppCompatButton) oldValues[10]
            , (HeaderTextBinding) oldValues[8]
            , (ShimmerFrameLayout) oldValues[11]
            , (Toolbar) oldValues[9]
            );
        // failedLayout is the superclass field filled from slot 8 just above; setContainedBinding
        // ties that included binding to this one.
        ViewDataBinding failedBinding = this.failedLayout;
        if (failedBinding != null) {
            setContainedBinding(failedBinding);
        }
        ((LinearLayout) oldValues[0]).setTag(null);
        this.mboundView6 = (ViewFlipper) oldValues[1];
        this.mboundView6.setTag(null);
        this.noDataLayout = (TextLayoutBinding) oldValues[7];
        if (this.noDataLayout != null) {
            setContainedBinding(this.noDataLayout);
        }
        this.bankNameInput = (TextInputEditText) oldValues[2];
        this.bankNameInput.setTag(null);
        this.accountNumberInput = (TextInputEditText) oldValues[3];
        this.accountNumberInput.setTag(null);
        this.accountNameInput = (TextInputEditText) oldValues[4];
        this.accountNameInput.setTag(null);
        ((LinearLayout) oldValues[5]).setTag(null);
        // When slot 6 is null the save-bar check is skipped entirely.
        if (oldValues[6] != null) {
            // The included save bar must contain the save button.
            View saveBar = (View) oldValues[6];
            // A missing button stops construction with a NullPointerException whose message names
            // the id's resource.
            if ((AppCompatButton) ViewBindings.findChildViewById(saveBar, R.id.b_save) == null) {
                String resourceName = saveBar.getResources().getResourceName(R.id.b_save);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            LinearLayout saveBarLayout = (LinearLayout) saveBar;
        }
        // Tagging the root with this binding lets the data-binding runtime find the existing
        // binding for the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing is enough, because 0x80 alone passes every mask tested in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The included bindings are invalidated too, so they also rebind fully on the next pass.
        noDataLayout.invalidateAll();
        failedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or either included binding has work of its
        // own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        if (failedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only variable id 7, the view model, is known; any other id returns false and is
            // ignored.
            if (7 == variableId) {
                setViewModel((BankAccountVm) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(BankAccountVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every per-value mask in executeBindings, so a new view model, or
            // null, makes the next pass re-read and re-register all five observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings; returning true marks the change as handled, which leads the runtime to
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFailedLayout((HeaderTextBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPageState((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelBankName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelAccountName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelAccountNumber((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelLastFailedMessage((SingleLiveEvent) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFailedLayout(HeaderTextBinding FailedLayout, int fieldId) {
        // fieldId 0 means the whole observable changed; any other property id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageState(ObservableField<Integer> ViewModelPageState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankName(ObservableField<String> ViewModelBankName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountName(ObservableField<String> ViewModelAccountName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountNumber(ObservableField<String> ViewModelAccountNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastFailedMessage(SingleLiveEvent ViewModelLastFailedMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared together under the lock, so a change landing mid-bind sets
        // a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BankAccountVm viewModel = this.viewModel;
        String viewModelLastFailedMessageGetValue;
        String viewModelBankNameGet;
        String viewModelAccountNameGet;
        String viewModelAccountNumberGet;
        int viewModelPageStateGet;
        // 0xfe is every bit except 0x1; when only the failed-layout bit is set, nothing is re-read
        // and no guarded setter below runs.
        if ((dirtyFlags & 0xfeL) != 0L) {
            // 0xc2 means rebind-all 0x80, viewModel 0x40 or pageState 0x2. Example: after
            // setViewModel alone dirtyFlags is 0x40, which passes this mask and the four below.
            if ((dirtyFlags & 0xc2L) != 0L) {
                // updateRegistration moves slot 1's listener to the current field, so a replaced
                // view model's old field stops triggering rebinds; safeUnbox turns a null view
                // model, field or value into page 0.
                ObservableField<Integer> viewModelPageState = viewModel != null ? viewModel.pageState : null;
                updateRegistration(1, viewModelPageState);
                viewModelPageStateGet = ViewDataBinding.safeUnbox(viewModelPageState != null ? viewModelPageState.get() : null);
            } else {
                viewModelPageStateGet = 0;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                ObservableField<String> viewModelBankName = viewModel != null ? viewModel.bankName : null;
                updateRegistration(2, viewModelBankName);
                viewModelBankNameGet = viewModelBankName != null ? viewModelBankName.get() : null;
            } else {
                viewModelBankNameGet = null;
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                ObservableField<String> viewModelAccountName = viewModel != null ? viewModel.accountName : null;
                updateRegistration(3, viewModelAccountName);
                viewModelAccountNameGet = viewModelAccountName != null ? viewModelAccountName.get() : null;
            } else {
                viewModelAccountNameGet = null;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                ObservableField<String> viewModelAccountNumber = viewModel != null ? viewModel.accountNumber : null;
                updateRegistration(4, viewModelAccountNumber);
                viewModelAccountNumberGet = viewModelAccountNumber != null ? viewModelAccountNumber.get() : null;
            } else {
                viewModelAccountNumberGet = null;
            }
            if ((dirtyFlags & 0xe0L) != 0L) {
                // The failure message is LiveData from getOnFailed(), so slot 5 uses the LiveData
                // form of registration and its value is cast to String.
                LiveData viewModelLastFailedMessage = viewModel != null ? viewModel.getOnFailed() : null;
                updateLiveDataRegistration(5, viewModelLastFailedMessage);
                viewModelLastFailedMessageGetValue = viewModelLastFailedMessage != null ? (String) viewModelLastFailedMessage.getValue() : null;
            } else {
                viewModelLastFailedMessageGetValue = null;
            }
        } else {
            // With no relevant bits every value falls back to null or 0, but none of the guarded
            // setters below runs, so the views keep what they show.
            viewModelLastFailedMessageGetValue = null;
            viewModelBankNameGet = null;
            viewModelAccountNameGet = null;
            viewModelAccountNumberGet = null;
            viewModelPageStateGet = 0;
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            // One message feeds both the failed header and the no-data text.
            this.failedLayout.setHeaderText(viewModelLastFailedMessageGetValue);
            this.noDataLayout.setText(viewModelLastFailedMessageGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            // ViewBindingAdapter is app code; it receives the flipper and the page index read
            // above.
            ViewBindingAdapter.setDisplayedChild(this.mboundView6, viewModelPageStateGet);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when its text already matches,
            // which keeps the write-back from bankNameChanged from bouncing back into the input.
            TextViewBindingAdapter.setText(this.bankNameInput, viewModelBankNameGet);
        }
        // Watchers are attached only on a full rebind, which invalidateAll requests from the
        // constructor; later per-field passes leave them in place.
        if ((dirtyFlags & 0x80L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.bankNameInput, null, null, null, bankNameChanged);
            TextViewBindingAdapter.setTextWatcher(this.accountNumberInput, null, null, null, accountNumberChanged);
            TextViewBindingAdapter.setTextWatcher(this.accountNameInput, null, null, null, accountNameChanged);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            TextViewBindingAdapter.setText(this.accountNumberInput, viewModelAccountNumberGet);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            TextViewBindingAdapter.setText(this.accountNameInput, viewModelAccountNameGet);
        }
        // Included bindings run after this one so they apply the message text and header set above
        // in this same pass.
        executeBindingsOn(noDataLayout);
        executeBindingsOn(failedLayout);
    }
}
