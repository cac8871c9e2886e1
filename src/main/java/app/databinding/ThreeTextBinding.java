/*
 * Declares the abstract binding base for a RegisterVm, keeping one AppCompatButton and two
 * TextViews under button-style names; a concrete subclass supplies setViewModel, and inflate goes
 * through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.ui.vm.RegisterVm;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.eltemex.app.R;

public abstract class ThreeTextBinding extends ViewDataBinding {


    // variables
    public RegisterVm viewModel;

    // views
    public final AppCompatButton secondaryButton;
    public final TextView primaryButton;
    public final TextView navigateButton;

    public static final int INDEX;



    public ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton button
            , TextView label
            , TextView textOne
            , TextView textTwo
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments map to fields in this order: button to secondaryButton, textOne to
        // primaryButton, textTwo to navigateButton.
        this.secondaryButton = button;
        this.primaryButton = textOne;
        this.navigateButton = textTwo;
    }

    public abstract void setViewModel(@Nullable RegisterVm viewModel);




    static {
        INDEX = 0;
    }

    public static ThreeTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The binding returned for fragment_register must extend ThreeTextBinding, or the cast at
        // this return throws ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_register, root, attachToRoot);
    }
}
