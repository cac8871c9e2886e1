/*
 * Holds the views and the ActionViewModel variable that a concrete binding for one layout shares
 * with its callers. The views are fixed at construction, and only the model can be swapped,
 * through setViewModel, which each subclass must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.ui.vm.ActionViewModel;

public abstract class ActionBindingBase extends ViewDataBinding  {

    public static final int NO_ID = 0;
    // views
    public final AppCompatButton actionButton;
    public final NestedScrollView scrollContainer;
    public final TextView subtitleText;
    public final TextView titleText;
    // variables
    public ActionViewModel viewModel;

    /**
     * Passes the binding component, the root view and the count of watched observable fields to
     * ViewDataBinding, then keeps the four views that were already found in the layout.
     */
    public ActionBindingBase(Object bindingComponent, View root
            , int numberOfLocalizedBindings
        , AppCompatButton actionButton
        , NestedScrollView scrollContainer
        , TextView subtitleText
        , TextView titleText
        ) {
        super(bindingComponent, root, numberOfLocalizedBindings);
        this.actionButton = actionButton;
        this.scrollContainer = scrollContainer;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(ActionViewModel ViewModel);
}
