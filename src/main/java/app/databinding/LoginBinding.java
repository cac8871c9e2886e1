/*
 * Binds the login form's phone and password edit texts two-way to ObservableFields on a LoginVm.
 * From model to view, field changes set dirty bits through onFieldChange, and executeBindings
 * reads the current strings and writes them into the edit texts. From view to model, text watchers
 * attached on a full rebind call the inverse listeners, which copy the typed text back into the
 * same fields. The other views are only located and handed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import app.ui.vm.LoginVm;

import com.google.android.material.textfield.TextInputEditText;
import com.eltemex.app.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Login screen binding with two-way text fields. Dirty bits are: 1 phone field, 2 password field, 4
 * viewModel, 8 full rebind.
 */
public class LoginBinding extends FragmentLoginBinding {

    /**
     * Ten slots: 0 is the root, 1 and 2 are the two edit texts, and 3 to 9 are the views found by
     * id here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.appCompatImageView, 4);
        sViewsWithIds.put(R.id.scrollView2, 5);
        sViewsWithIds.put(R.id.tvForgotPassword, 6);
        sViewsWithIds.put(R.id.b_login, 7);
        sViewsWithIds.put(R.id.textView, 8);
        sViewsWithIds.put(R.id.tv_register, 9);
    }

    public final TextInputEditText phoneEdit;
    public final TextInputEditText passwordEdit;
    /**
     * Writes the typed phone text into vm.phone, and does nothing while the view model or its
     * field is null. Setting the field fires onFieldChange, which marks bit 1 and schedules a pass
     * that writes the text back to this view.
     */
    public InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(phoneEdit);
            final LoginVm vm = viewModel;
            boolean hasField = vm != null;
            ObservableField<String> field = hasField ? vm.phone : null;
            hasField &= field != null;
            if (hasField) {
                field.set(text);
            }
        }
    };
    /**
     * Same as phoneListener, but from passwordEdit into vm.password.
     */
    public InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(passwordEdit);
            final LoginVm vm = viewModel;
            boolean hasField = vm != null;
            ObservableField<String> field = hasField ? vm.password : null;
            hasField &= field != null;
            if (hasField) {
                field.set(text);
            }
        }
    };
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 8.
     */
    public long mDirtyFlags = -1L;

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // Views are mapped once and passed on to the real constructor.
    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local field ids: phone is 0 and password is 1.
        super(bindingComponent, root, 2,
                (AppCompatImageView) bindings[4],
                (AppCompatButton) bindings[7],
                (Guideline) bindings[3],
                (ScrollView) bindings[5],
                (TextView) bindings[8],
                (TextView) bindings[6],
                (TextView) bindings[9]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.phoneEdit = (TextInputEditText) bindings[1];
        this.phoneEdit.setTag(null);
        this.passwordEdit = (TextInputEditText) bindings[2];
        this.passwordEdit.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPhone((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelPassword((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelPhone(ObservableField<String> viewModelPhone, int fieldId) {
        // Only fieldId 0, a change to the whole field, marks the phone bit; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPassword(ObservableField<String> viewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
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
        String viewModelPhone = null;
        String viewModelPassword = null;
        LoginVm viewModel = this.viewModel;
        // 15 covers every bit; 13 is 8|4|1 for the phone, and 14 is 8|4|2 for the password.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                ObservableField<String> viewModelPhoneRef;
                if (viewModel != null) {
                    viewModelPhoneRef = viewModel.phone;
                } else {
                    viewModelPhoneRef = null;
                }
                // Registering local id 0 on the current field moves the listener when the view
                // model changes. A null reference removes it and leaves viewModelPhone null.
                updateRegistration(0, viewModelPhoneRef);
                if (viewModelPhoneRef != null) {
                    viewModelPhone = viewModelPhoneRef.get();
                }
            }
            if ((dirtyFlags & 14) != 0) {
                ObservableField<String> viewModelPasswordRef;
                if (viewModel != null) {
                    viewModelPasswordRef = viewModel.password;
                } else {
                    viewModelPasswordRef = null;
                }
                updateRegistration(1, viewModelPasswordRef);
                if (viewModelPasswordRef != null) {
                    viewModelPassword = viewModelPasswordRef.get();
                }
            }
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhone);
        }
        // Only bit 8, a full rebind, attaches the watchers, so they are attached once per
        // invalidateAll rather than on every pass.
        if ((dirtyFlags & 8) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, this.phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null,
                    this.passwordListener);
        }
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.passwordEdit, viewModelPassword);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bits count, since it has no included bindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 alone passes the 15, 13, 14 and watcher masks, so a single pass writes both fields
            // and attaches the watchers.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 7 is the viewModel variable id; other ids return false.
        if (7 == variableId) {
            setViewModel((LoginVm) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LoginVm viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 rereads both fields on the next pass but does not reattach the watchers. They
            // read viewModel each time they fire.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
}
