/*
 * Abstract binding base for the add-delivery form that holds the submit button, the two price
 * inputs, the toolbar and the current view model. The subclass constructor supplies the views, and
 * the concrete setViewModel stores the model.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.ui.vm.DeliveryVm;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentAddDeliveryBinding extends ViewDataBinding {

    public DeliveryVm viewModel;
    public final AppCompatButton submitButton;
    public final TextInputEditText etPriceFirst;
    public final TextInputEditText etPriceNext;
    public final Toolbar toolbar;
    /**
     * The third and fourth view arguments land in etPriceFirst and etPriceNext in that order, so
     * callers must pass the first-price input before the next-price one.
     */
    public FragmentAddDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton submitButton
            , TextInputEditText inputOne, TextInputEditText inputTwo
            , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.etPriceFirst = inputOne;
        this.etPriceNext = inputTwo;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(DeliveryVm viewModel);

    public static final int layoutId = 0;
}
