/*
 * Holds the submit button, input field and toolbar handed in by a subclass constructor, plus an
 * AddRecipeVm slot. How the model reaches those views is left to the subclass through
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.ui.vm.AddRecipeVm;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Base for a toolbar with an input field and submit button bound to an AddRecipeVm.
 */
public abstract class InputToolbarBinding extends ViewDataBinding {
    /**
     * Null until something assigns it.
     */
    public AddRecipeVm mViewModel;
    public final AppCompatButton submitButton;
    public final TextInputEditText inputField;
    public final Toolbar toolbar;

    public InputToolbarBinding(Object component, View view, int index, AppCompatButton submitButton, TextInputEditText inputField, Toolbar toolbar) {
        super(component, view, index);
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.toolbar = toolbar;
    }

    public static final int INDEX = 0;

    public abstract void setViewModel(AddRecipeVm viewModel);
}
