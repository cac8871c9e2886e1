/*
 * Declares the abstract binding base that pairs a Button and a TextView with a CheckoutCartVm. A
 * concrete subclass supplies setViewModel. The static inflate helper goes through DataBindingUtil,
 * which returns the binding registered for the layout it inflates.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.vm.CheckoutCartVm;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.eltemex.app.R;

/**
 * Base for the order detail button and text binding, bound to CheckoutCartVm.
 */
public abstract class ButtonTextBinding extends ViewDataBinding {


    // variables
    public CheckoutCartVm mViewModel;

    // views
    public final Button button;
    public final TextView textView;

    public static final int INDEX;



    public ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button button
            , TextView textView
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.textView = textView;
    }

    public abstract void setViewModel(@Nullable CheckoutCartVm viewModel);




    static {
        INDEX = 0;
    }

    public static ButtonTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result must be a ButtonTextBinding subclass, because the generic return is cast to
        // this type at the call and any other binding type throws ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_checkout_cart, root, attachToRoot);
    }
}
