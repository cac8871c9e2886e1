package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.ui.vm.RecipeDetailVm;

/**
 * Base for the dialog layout bindings. Subclasses supply the view model setter and the bind logic.
 */
public abstract class DialogActionBinding extends ViewDataBinding {

    public RecipeDetailVm vm;
    /**
     * A zero value, read as no mode selected.
     */
    public static final int modeNone = 0;
    public final AppCompatButton btnPrimary;
    public final AppCompatButton btnSecondary;
    public final AppCompatImageView ivIcon;
    public DialogActionBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatButton btnPrimary
        , AppCompatButton btnSecondary
        , AppCompatImageView ivIcon
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.ivIcon = ivIcon;
    }
    public abstract void setViewModel(RecipeDetailVm vm);

}
