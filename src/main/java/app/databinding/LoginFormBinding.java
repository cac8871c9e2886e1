/*
 * Keeps two TextInputEditText fields and a ChangePasswordVm in step in both directions. Forward,
 * executeBindings copies password into mboundView1 and confirmPassword into mboundView2. It also
 * registers on both ObservableFields, so a later set marks a dirty bit through onFieldChange and
 * schedules a rebind. Backward, the two InverseBindingListeners are attached as text watchers on
 * full invalidation and copy each edit into the matching field. Views listed in sViewsWithIds have
 * ids but no expressions and are only handed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.textfield.TextInputEditText;
import com.eltemex.app.R;
import app.ui.vm.ChangePasswordVm;

/**
 * Two-way binding of two edit texts to the view model: mboundView1 with password and mboundView2
 * with confirmPassword. Dirty bits are 0x1 confirmPassword, 0x2 password, 0x4 view model and 0x8
 * full invalidation.
 */
public class LoginFormBinding extends ButtonBarBinding  {

    /**
     * Maps layout ids to slots 3 through 6 of the seven-slot array that mapBindings fills; slots 0
     * to 2 hold the root and the two bound edit texts.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray _views = new SparseIntArray();
        _views.put(R.id.guideline, 3);
        _views.put(R.id.appCompatImageView, 4);
        _views.put(R.id.scrollView2, 5);
        _views.put(R.id.b_proceed, 6);
        sViewsWithIds = _views;
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each edit of mboundView1 and stores its text into viewModel.password. With
            // no view model or no field, the edit is not stored. The set fires the registered
            // callback, which sets bit 0x2 and schedules a rebind.
            String text = TextViewBindingAdapter.getTextString(LoginFormBinding.this.mboundView1);
            ChangePasswordVm viewModel = LoginFormBinding.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPassword = viewModel.password;
                if (viewModelPassword != null) {
                    viewModelPassword.set(text);
                }
            }
        }
    };
    /**
     * Runs on each edit of mboundView2 and writes the text into viewModel.confirmPassword.
     */
    public InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same null handling as the first listener: without a view model or a confirmPassword
            // field the text is not stored.
            String text = TextViewBindingAdapter.getTextString(LoginFormBinding.this.mboundView2);
            ChangePasswordVm viewModel = LoginFormBinding.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelConfirmPassword = viewModel.confirmPassword;
                if (viewModelConfirmPassword != null) {
                    viewModelConfirmPassword.set(text);
                }
            }
        }
    };

    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final TextInputEditText mboundView1;
    public final TextInputEditText mboundView2;

    public LoginFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private LoginFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields: confirmPassword at index 0 and password at index
        // 1.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[4]
            , (AppCompatButton) bindings[6]
            , (Guideline) bindings[3]
            , (ScrollView) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The full-invalidation bit makes the first pass fill both fields and attach both
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones start value left by the field initializer.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the only variable; any other id returns false so the caller knows it was not
        // taken, and a value of another type fails the cast.
        if (7 == variableId) {
            setViewModel((ChangePasswordVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChangePasswordVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both 0xd and 0xe, so the next pass rereads and re-registers
            // both fields from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving mid-pass set new bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelConfirmPasswordGet = null;
        ObservableField<String> viewModelPassword = null;
        String viewModelPasswordGet = null;
        ChangePasswordVm viewModel = null;
        ObservableField<String> viewModelConfirmPassword = null;

        if ((dirtyFlags & 0xfL) != 0) {
                viewModel = mViewModel;
            // 0xd is confirmPassword, view model or invalidation; 0xe is password, view model or
            // invalidation.
            // Each field refreshes only its own text view.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelConfirmPassword = viewModel.confirmPassword;
                    }
                    // Registering at index 0 replaces the observable held there before, so after a
                    // view model switch the old field no longer triggers rebinds; a null field
                    // leaves the index unregistered.
                    updateRegistration(0, viewModelConfirmPassword);
                if(viewModelConfirmPassword != null) {
                    viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(1, viewModelPassword);
                if(viewModelPassword != null) {
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // On the first pass this text is set before the watcher is attached in the next block,
            // so the initial value is not written straight back through the watcher.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener objects are fixed and read mViewModel each time they run, so a new view
            // model needs no reattachment.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, emailWatcher);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, passwordWatcher);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelConfirmPasswordGet);
        }
    }

     @Override
     public boolean onFieldChange(int id, Object object, int fieldId) {
            switch(id) {
                case (0) : {
                    // Index 0 is confirmPassword and 1 is password, matching the
                    // updateRegistration calls above.
                    return onChangeViewModelConfirmPassword((ObservableField<String>) object, fieldId);
                }
                case (1) : {
                    return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
                }
            }
        // Any other index has no registered observable.
        return false;
    }

    private boolean onChangeViewModelConfirmPassword(ObservableField<String> ViewModelConfirmPassword, int fieldId) {
        switch (fieldId) {
            // any property of the field changed
            case 0: {
                synchronized(this) {
                    // Bit 0x1 refreshes only mboundView2 on the next pass; returning true lets the
                    // base class schedule that pass.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Changes reported for a specific property id are ignored; only the whole-field id 0 marks
        // the binding dirty.
        return false;
    }

    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        switch (fieldId) {
            // any property of the field changed
            case 0: {
                synchronized(this) {
                    // Bit 0x2 refreshes only mboundView1.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
}
