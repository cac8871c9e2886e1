/*
 * Abstract binding for a form layout. Its constructor keeps the input field, scroll view, title,
 * submit button and container as final fields. Subclasses implement setViewModel, which must store
 * the model in the protected viewModel field for getViewModel to return it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.ui.vm.CheckoutDeliveryVm;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FormFragmentBinding extends ViewDataBinding {
    public final TextInputEditText inputField;
    public final NestedScrollView scrollView;

    public final TextView titleText;
    public final Button submitButton;
    public final LinearLayout formContainer;

    protected CheckoutDeliveryVm viewModel;

    public FormFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button submitButton, LinearLayout formContainer, FragmentContainerView fragmentContainer, NestedScrollView scrollView, TextView titleText, TextInputEditText inputField) {
        super( _bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.formContainer = formContainer;
    }
    public abstract void setViewModel(CheckoutDeliveryVm ViewModel);

    /**
     * Returns whatever a subclass last stored, or null if nothing has been stored yet.
     */
    public CheckoutDeliveryVm getViewModel() {
        return viewModel;
    }

    public static final int VARIABLE_ID = 0;
}
