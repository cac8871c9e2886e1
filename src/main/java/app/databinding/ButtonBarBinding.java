/*
 * Abstract data-binding base for a layout with an action button. It keeps the button reference and
 * a ChangePasswordVm slot, and leaves setViewModel to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.ui.vm.ChangePasswordVm;

public abstract class ButtonBarBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final AppCompatButton actionButton;

    /**
     * Nullable and mutable. This class never assigns it, so it stays null until something writes
     * it.
     */
    @androidx.annotation.Nullable
    public ChangePasswordVm mViewModel;

    public ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icBack, AppCompatButton actionButton, Guideline guide
        , ScrollView scroller) {
        super(_bindingComponent, _root, _localFieldCount);

        this.actionButton = actionButton;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable ChangePasswordVm viewModel);

        public static final int NO_FLAGS = 0;
}
