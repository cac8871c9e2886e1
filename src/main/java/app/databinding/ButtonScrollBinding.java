/*
 * Abstract binding that keeps a button and a nested scroll view from its layout as final fields,
 * plus a payment-method view model that concrete subclasses receive through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.ui.vm.PaymentMethodVm;

public abstract class ButtonScrollBinding extends ViewDataBinding {

    public static final int NONE;

    static {
        NONE = 0;
    }

    // views
    public final AppCompatButton button;

    public final NestedScrollView scrollView;
    // variables
    public PaymentMethodVm viewModel;

    /**
     * Hands the binding component, root view and observed-field count to ViewDataBinding, then
     * stores the two views as given.
     */
    public ButtonScrollBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton button
        , NestedScrollView scrollView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.scrollView = scrollView;
    }

    public abstract void setViewModel(PaymentMethodVm viewModel);

}
