/*
 * Keeps five text inputs and a checkbox in step with a RegisterVm in both directions. Model
 * changes arrive through onFieldChange, which sets one dirty bit per field, while setViewModel and
 * invalidateAll set bits 0x40 and 0x80, which make every field be reread. executeBindings then
 * takes and clears the bits, re-registers and reads the matching fields, and writes the views.
 * User edits flow back through the inverse listeners, which the full rebind attaches and which
 * write the new text or checked state into the current model's fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.vm.RegisterVm;
import com.google.android.material.textfield.TextInputEditText;
import com.eltemex.app.R;

/**
 * Binds the sign-up layout to an RegisterVm: six inputs are pushed from the view model when
 * their dirty bits are set, and edits flow back through the listeners below.
 */
public class SignUpBinding extends ThreeTextBinding {

    /**
     * Gives four layout ids slots 7 to 10 of the mapBindings array. The constructor passes these
     * four slots to the superclass.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tv_accept_tnc, 7);
        VIEW_IDS.put(R.id.b_proceed, 8);
        VIEW_IDS.put(R.id.textView, 9);
        VIEW_IDS.put(R.id.tv_login, 10);
    }
    // listeners
    public InverseBindingListener nameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each edit once the full rebind has attached it. It reads this.viewModel
            // at call time, so it follows whichever model is current, and it does nothing when the
            // model or its name field is null.
            String nameInputTextValue = TextViewBindingAdapter.getTextString(nameInput);
            RegisterVm viewModel = SignUpBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelName = viewModel.name;
                if (viewModelName != null) {
                    // Setting the field notifies slot 4 (bit 0x10), so a rebind writes the same
                    // text back into nameInput. TextViewBindingAdapter.setText leaves a view alone
                    // when its text is unchanged, which ends the round trip.
                    viewModelName.set(nameInputTextValue);
                }
            }
        }
    };
    /**
     * phoneInput writes into viewModel.phone, and executeBindings fills it from phone too, so both
     * directions agree.
     */
    public InverseBindingListener phoneInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneInputTextValue = TextViewBindingAdapter.getTextString(phoneInput);
            RegisterVm viewModel = SignUpBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPhone = viewModel.phone;
                if (viewModelPhone != null) {
                    // The write notifies slot 1 and sets bit 0x2.
                    viewModelPhone.set(phoneInputTextValue);
                }
            }
        }
    };
    /**
     * passwordInput writes into viewModel.password, the same field executeBindings reads for this
     * view.
     */
    public InverseBindingListener passwordInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String passwordInputTextValue = TextViewBindingAdapter.getTextString(passwordInput);
            RegisterVm viewModel = SignUpBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPassword = viewModel.password;
                if (viewModelPassword != null) {
                    // The write notifies slot 0 and sets bit 0x1.
                    viewModelPassword.set(passwordInputTextValue);
                }
            }
        }
    };
    /**
     * emailInput writes into viewModel.email, the same field executeBindings reads for this
     * view.
     */
    public InverseBindingListener emailInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String emailInputTextValue = TextViewBindingAdapter.getTextString(emailInput);
            RegisterVm viewModel = SignUpBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelEmail = viewModel.email;
                if (viewModelEmail != null) {
                    // The write notifies slot 5 and sets bit 0x20.
                    viewModelEmail.set(emailInputTextValue);
                }
            }
        }
    };
    /**
     * referralInput writes into viewModel.referralCode, the same field executeBindings reads for
     * this view.
     */
    public InverseBindingListener referralInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String referralInputTextValue = TextViewBindingAdapter.getTextString(referralInput);
            RegisterVm viewModel = SignUpBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelReferralCode = viewModel.referralCode;
                if (viewModelReferralCode != null) {
                    // The write notifies slot 3 and sets bit 0x8.
                    viewModelReferralCode.set(referralInputTextValue);
                }
            }
        }
    };
    /**
     * The checkbox state goes into viewModel.termsAccepted, and executeBindings sets the box from
     * that same field.
     */
    public InverseBindingListener termsCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // isChecked already holds the state after the toggle. The write then sets bit 0x4, and
            // CompoundButtonBindingAdapter.setChecked skips the box when it already has that
            // state.
            boolean termsCheckBoxCheck = termsCheckBox.isChecked();
            RegisterVm viewModel = SignUpBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<Boolean> viewModelTermsAccepted = viewModel.termsAccepted;
                if (viewModelTermsAccepted != null) {
                    viewModelTermsAccepted.set(termsCheckBoxCheck);
                }
            }
        }
    };

    /**
     * This field and the five below are filled from slots 1-6 of the mapBindings array.
     */
    public final TextInputEditText nameInput;
    public final TextInputEditText phoneInput;
    public final TextInputEditText passwordInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText referralInput;
    public final CheckBox termsCheckBox;
    // Bits 0-5: observed fields, 0x40: view model, 0x80: full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings collects 11 slots: 0 is the root ScrollView, 1-6 are the inputs and checkbox,
     * and 7-10 are the views listed in VIEW_IDS.
     */
    public SignUpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }

    private SignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields, matching updateRegistration slots 0-5. Slots
        // 8, 9, 7 and 10 go to the superclass in that order.
        super(bindingComponent, root, 6
            , (AppCompatButton) bindings[8], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[10]);
        ((ScrollView) bindings[0]).setTag(null);
        this.nameInput = (TextInputEditText) bindings[1];
        this.nameInput.setTag(null);
        this.phoneInput = (TextInputEditText) bindings[2];
        this.phoneInput.setTag(null);
        this.passwordInput = (TextInputEditText) bindings[3];
        this.passwordInput.setTag(null);
        this.emailInput = (TextInputEditText) bindings[4];
        this.emailInput.setTag(null);
        this.referralInput = (TextInputEditText) bindings[5];
        this.referralInput.setTag(null);
        this.termsCheckBox = (CheckBox) bindings[6];
        this.termsCheckBox.setTag(null);
        // The binding is stored on root under R.id.dataBinding. The invalidateAll that follows
        // queues the first pass, and that pass also attaches the listeners.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so this bit alone rereads all six
                // fields and attaches every listener.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether field-level or whole-binding, means executeBindings still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 7 is the view model's variable id. Any other id returns false.
        if (7 == variableId) {
            setViewModel((RegisterVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(RegisterVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every per-field mask (0xc1 through 0xe0) but missing from the 0x80-only
            // block. So a new model rereads and re-registers all six fields without reattaching
            // listeners, which already read the current model when they fire.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; for example slot 0 is
        // viewModel.password, and its change sets bit 0x1.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTermsAccepted((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelReferralCode((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelEmail((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * This and the five handlers below set their field's bit only for fieldId 0, the whole-object
     * notice that ObservableField.set sends. Their bits are phone 0x2, termsAccepted 0x4,
     * referralCode 0x8, name 0x10 and email 0x20. Any other id returns false.
     */
    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTermsAccepted(ObservableField<Boolean> ViewModelTermsAccepted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReferralCode(ObservableField<String> ViewModelReferralCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(ObservableField<String> ViewModelEmail, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterVm viewModel = this.viewModel;
        String viewModelPasswordValue = null;
        String viewModelPhoneValue = null;
        boolean viewModelTermsAcceptedValue = false;
        String viewModelReferralCodeValue = null;
        String viewModelNameValue = null;
        String viewModelEmailValue = null;

        // 0xc1 is bit 0x1 (password) plus 0x40 (new view model) plus 0x80 (full rebind).
        if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<String> viewModelPassword = null;
                if (viewModel != null) {
                    viewModelPassword = viewModel.password;
                }
                // Points slot 0 at the current model's field, or clears it when the model is null,
                // which drops the listener on a replaced model's field.
                updateRegistration(0, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordValue = viewModelPassword.get();
                }
        }
        // This mask and the ones below follow the 0xc1 pattern with each field's own bit. For
        // example, 0xe0 is 0x20 (email) plus 0x40 plus 0x80.
        if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<String> viewModelPhone = null;
                if (viewModel != null) {
                    viewModelPhone = viewModel.phone;
                }
                updateRegistration(1, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneValue = viewModelPhone.get();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<Boolean> viewModelTermsAccepted = null;
                if (viewModel != null) {
                    viewModelTermsAccepted = viewModel.termsAccepted;
                }
                updateRegistration(2, viewModelTermsAccepted);
                // safeUnbox turns a null model, field or value into false, so in those cases the
                // box is unchecked.
                viewModelTermsAcceptedValue = safeUnbox(viewModelTermsAccepted != null ? viewModelTermsAccepted.get() : null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<String> viewModelReferralCode = null;
                if (viewModel != null) {
                    viewModelReferralCode = viewModel.referralCode;
                }
                updateRegistration(3, viewModelReferralCode);
                if (viewModelReferralCode != null) {
                    viewModelReferralCodeValue = viewModelReferralCode.get();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<String> viewModelName = null;
                if (viewModel != null) {
                    viewModelName = viewModel.name;
                }
                updateRegistration(4, viewModelName);
                if (viewModelName != null) {
                    viewModelNameValue = viewModelName.get();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<String> viewModelEmail = null;
                if (viewModel != null) {
                    viewModelEmail = viewModel.email;
                }
                updateRegistration(5, viewModelEmail);
                if (viewModelEmail != null) {
                    viewModelEmailValue = viewModelEmail.get();
                }
        }
        // Each view write reuses its field's mask. With a null model, every text becomes null.
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, viewModelNameValue);
        }
        // Only the full rebind attaches the watchers and the checkbox listener. The three nulls
        // leave no before, on or after text callback, so only the inverse listener reacts to
        // edits.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.referralInput, null, null, null, referralInputandroidTextAttrChanged);
            // The null means the checkbox gets no separate checked-change callback, only the
            // inverse listener.
            CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, null, termsCheckBoxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, viewModelEmailValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.referralInput, viewModelReferralCodeValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Runs for bit 0x4, a new model or a full rebind.
            CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, viewModelTermsAcceptedValue);
        }
    }
}
