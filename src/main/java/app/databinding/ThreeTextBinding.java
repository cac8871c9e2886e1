package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.ui.vm.AccountEditVm;

/**
 * Base for the account edit layout; the label view passed to the constructor is not kept, only the
 * button and two text views.
 */
public abstract class ThreeTextBinding extends ViewDataBinding {


    // variables
    public AccountEditVm mViewModel;

    // views
    public final AppCompatButton button;
    public final TextView textOne;
    public final TextView textTwo;

    public static final int INDEX;



    public ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton button
            , TextView label
            , TextView textOne
            , TextView textTwo
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }

    public abstract void setViewModel(@Nullable AccountEditVm viewModel);




    static {
        // Assigned in a static block, so callers read it at run time instead of inlining it.
        INDEX = 0;
    }

}
