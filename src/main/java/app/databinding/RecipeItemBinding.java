/*
 * Abstract binding for a recipe list item. It captures an image and two buttons at construction
 * and exposes mutable recipe, position and holder variables that a caller or subclass sets.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Recipe;

public abstract class RecipeItemBinding extends ViewDataBinding {
    public final AppCompatImageView image;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;

    public Recipe recipe;

    /**
     * Because this is a boxed Integer, it stays null until a position is assigned.
     */
    public Integer position;

    public CoreListAdapter.Holder holder;

    public RecipeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView image, AppCompatButton firstButton, AppCompatButton secondButton) {
        super( _bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
}
