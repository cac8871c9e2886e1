/*
 * Abstract binding that fixes the cancel and save buttons, the toolbar and its title text as final
 * fields at construction. Subclasses supply setViewModel to attach the model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.ui.vm.MassUpdateProductVm;

/**
 * Base for a toolbar with cancel and save buttons and a title, bound to a MassUpdateProductVm.
 */
public abstract class ToolbarButtonsBinding extends ViewDataBinding {
    public final AppCompatButton cancelButton;
    public final AppCompatButton saveButton;
    public final Toolbar toolbar;

    public final TextView titleText;

    /**
     * Public and mutable, so callers can read it directly. It stays null until a model is stored.
     */
    public MassUpdateProductVm viewModel;

    public ToolbarButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton cancelButton, AppCompatButton saveButton, Toolbar toolbar, TextView titleText) {
        super( _bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
    public abstract void setViewModel(MassUpdateProductVm ViewModel);

    public static final int VARIABLE_ID = 0;
}
