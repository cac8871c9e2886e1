/*
 * Abstract binding base for the fragment_forgot_password layout, keeping a ForgotPasswordVm slot
 * plus the action button and message view. The concrete subclass decides through setViewModel how
 * the model reaches them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.ui.vm.ForgotPasswordVm;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.eltemex.app.R;

public abstract class ScrollButtonBinding extends ViewDataBinding {
    public ForgotPasswordVm mViewModel;
    public final Button actionButton;
    public final TextView messageView;

    public ScrollButtonBinding(Object component, View view, int index, AppCompatImageView imageView, Button actionButton, Guideline guideline, ScrollView scrollView, TextView messageView) {
        super(component, view, index);
        this.actionButton = actionButton;
        this.messageView = messageView;
    }

    public static final int INDEX = 0;

    public abstract void setViewModel(ForgotPasswordVm viewModel);

    /**
     * Inflates fragment_forgot_password through DataBindingUtil. The return type is inferred, so
     * that layout's generated binding must extend this class or the call throws
     * ClassCastException.
     */
    public static ScrollButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, root, attachToRoot);
    }
}
