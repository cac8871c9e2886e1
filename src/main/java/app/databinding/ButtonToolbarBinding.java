/*
 * Abstract base binding for a screen with a toolbar, a button and two included layouts. The
 * constructor stores what a subclass passes in, keeping the header-text binding as textHolder and
 * the progress binding as listHolder. Subclasses implement setButtonModel, and vm is the field
 * that holds the RecipeListVm.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.vm.RecipeListVm;

public abstract class ButtonToolbarBinding extends ViewDataBinding {

    public static final int defaultFlag = 0;

    public final androidx.appcompat.widget.AppCompatButton button;

    public final ProgressBinding listHolder;

    public final HeaderTextBinding textHolder;

    public final androidx.appcompat.widget.Toolbar toolbar;

    public ButtonToolbarBinding(@NonNull Object component, @NonNull View root, int i, androidx.appcompat.widget.AppCompatButton appCompatButton, HeaderTextBinding toolbarLayoutBinding, ProgressBinding listLayoutBinding, androidx.appcompat.widget.Toolbar toolbar) {
        super(component, root, i);
        this.button = appCompatButton;
        this.textHolder = toolbarLayoutBinding;
        this.listHolder = listLayoutBinding;
        this.toolbar = toolbar;
    }
    @Nullable
    public RecipeListVm vm;

    public abstract void setButtonModel(@Nullable RecipeListVm model);
}
