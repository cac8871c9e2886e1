/*
 * Binds a verification screen to a VerificationVm. A message text shows the timer text and is
 * visible while the timer runs, and a resend text is visible while resending is allowed. The three
 * ObservableField values isTimerRunning, resendEnabled and timerText are watched in listener slots
 * 0, 1 and 2, each with its own dirty bit, and a new view model marks all of them. A tap on the
 * resend text goes to onClick, which starts the view model's resend work as a coroutine in its
 * viewModelScope.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.eltemex.app.R;

import in.aabhasjindal.otptextview.OtpTextView;

import app.binding.ViewBindingAdapter;
import app.ui.vm.VerificationResendOtp;
import app.ui.vm.VerificationVm;
import app.callback.ItemClickListener;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OtpBinding extends OtpScreenBinding implements ItemClickListener.ClickHandler {

    /**
     * Views that have ids but no expressions, by slot: guideline 3, image 4, scroll view 5, code
     * input 6 and proceed button 7. All of them are passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.appCompatImageView, 4);
        sViewsWithIds.put(R.id.scrollView2, 5);
        sViewsWithIds.put(R.id.otp_view, 6);
        sViewsWithIds.put(R.id.b_proceed, 7);
    }
    public final TextView messageText;
    public final TextView resendText;
    /**
     * Built once with this binding as its handler and id 1, and attached to the resend text on a
     * full rebind.
     */
    public final View.OnClickListener mCallback1;

    /**
     * Dirty bits are 0x1 for isTimerRunning, 0x2 for resendEnabled, 0x4 for timerText, 0x8 for the
     * view model and 0x10 for a full rebind. Starting at -1 marks everything as pending.
     */
    public long mDirtyFlags = -1L;

    public OtpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private OtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of watched observable fields, one for each listener slot from 0 to 2.
        super(bindingComponent, root, 3
                , (AppCompatImageView) bindings[4]
                , (AppCompatButton) bindings[7]
                , (Guideline) bindings[3]
                , (OtpTextView) bindings[6]
                , (ScrollView) bindings[5]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.messageText = (TextView) bindings[1];
        this.messageText.setTag(null);
        this.resendText = (TextView) bindings[2];
        this.resendText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((VerificationVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(VerificationVm ViewModel) {
        // Replacing the model sets bit 0x8, which is part of all three masks, so every field is
        // read and registered again on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot marks only its own bit, so a timerText change reaches just the message text.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsTimerRunning((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelResendEnabled((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTimerText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsTimerRunning(ObservableField<Boolean> ViewModelIsTimerRunning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResendEnabled(ObservableField<Boolean> ViewModelResendEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimerText(ObservableField<String> ViewModelTimerText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimerTextGet = null;
        boolean viewModelIsTimerRunningGet = false;
        ObservableField<Boolean> viewModelIsTimerRunning = null;
        VerificationVm viewModel = mViewModel;
        ObservableField<Boolean> viewModelResendEnabled = null;
        boolean viewModelResendEnabledGet = false;
        ObservableField<String> viewModelTimerText = null;

        // Mask 0x19 means isTimerRunning, model or full rebind; 0x1a means resendEnabled, model or
        // full rebind; 0x1c means timerText, model or full rebind. For example, when resendEnabled
        // flips, the flags are 0x2, which meets only 0x1a, so only the resend text's visibility is
        // updated.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTimerRunning
                        viewModelIsTimerRunning = viewModel.isTimerRunning;
                    }
                    // Called even when the field is null, so slot 0 follows the current view model
                    // or stops watching.
                    updateRegistration(0, viewModelIsTimerRunning);

                    // A null field or a null value leaves false, since safeUnbox maps null to
                    // false, and false hides the message text.
                    if (viewModelIsTimerRunning != null) {
                        // read viewModel.isTimerRunning.get()
                        viewModelIsTimerRunningGet = ViewDataBinding.safeUnbox(viewModelIsTimerRunning.get());
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resendEnabled
                        viewModelResendEnabled = viewModel.resendEnabled;
                    }
                    updateRegistration(1, viewModelResendEnabled);

                    // The same rule applies here: a missing resendEnabled value hides the resend
                    // text.
                    if (viewModelResendEnabled != null) {
                        // read viewModel.resendEnabled.get()
                        viewModelResendEnabledGet = ViewDataBinding.safeUnbox(viewModelResendEnabled.get());
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timerText
                        viewModelTimerText = viewModel.timerText;
                    }
                    updateRegistration(2, viewModelTimerText);

                    if (viewModelTimerText != null) {
                        // read viewModel.timerText.get()
                        viewModelTimerTextGet = viewModelTimerText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.messageText, viewModelTimerTextGet);
        }
        // Visibility is applied apart from the text, so a change of timerText alone (0x4) leaves
        // visibility untouched.
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingAdapter.setVisible(this.messageText, viewModelIsTimerRunningGet);
        }
        // The click listener is attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.resendText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingAdapter.setVisible(this.resendText, viewModelResendEnabledGet);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        VerificationVm viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With no view model the tap is ignored. Otherwise a VerificationResendOtp coroutine is
        // launched in the view model's scope, with an empty context and default start, so it runs
        // only as long as that scope is not cancelled.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VerificationResendOtp(viewModel, null));
        }
    }
}
