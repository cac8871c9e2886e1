/*
 * Declares the abstract binding base for an OTP entry screen bound to a VerificationVm. It keeps
 * the button and the OtpTextView as fields, and a concrete subclass supplies setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import in.aabhasjindal.otptextview.OtpTextView;
import app.ui.vm.VerificationVm;

public abstract class OtpScreenBinding extends ViewDataBinding {


    // variables
    public VerificationVm mViewModel;

    // views
    public final AppCompatButton button;
    public final OtpTextView otpView;

    public static final int INDEX;



    public OtpScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView heading
            , AppCompatButton button
            , Guideline otpEnd
            , OtpTextView otpView
            , ScrollView scrollView
            ) {
        // Of the five views passed in, only button and otpView are assigned to fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.otpView = otpView;
    }

    public abstract void setViewModel(@Nullable VerificationVm viewModel);




    static {
        INDEX = 0;
    }

}
