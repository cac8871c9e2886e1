/*
 * Abstract binding base for a dialog layout: the constructor hands the binding component, root
 * view and observed-field count to ViewDataBinding and keeps the two buttons and the icon view as
 * final fields, while subclasses implement setViewModel to accept the RecipeDetailVm held in
 * mViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.ui.vm.RecipeDetailVm;

public abstract class DialogActionBinding extends ViewDataBinding {

    public RecipeDetailVm mViewModel;
    public static final int modeNone = 0;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final AppCompatImageView iconView;
    public DialogActionBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatButton btnPrimary
        , AppCompatButton btnSecondary
        , AppCompatImageView ivIcon
        ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = btnPrimary;
        this.secondaryButton = btnSecondary;
        this.iconView = ivIcon;
    }
    public abstract void setViewModel(RecipeDetailVm vm);

}
