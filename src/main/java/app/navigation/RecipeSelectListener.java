/*
 * Handed to the add-recipe screen as its result callback; a recipe it reports is passed on to the
 * recipes fragment's view model through onRecipeSaved.
 */
package app.navigation;

import com.eltemex.app.data.Recipe;
import com.eltemex.app.listener.OnDataSetListener;
import com.eltemex.app.ui.fragment.RecipesFragment;

public final class RecipeSelectListener extends OnDataSetListener {
    private final RecipesFragment fragment;

    public RecipeSelectListener(RecipesFragment recipesFragment) {
        this.fragment = recipesFragment;
    }

    @Override
    public void onDataSet(Object obj) {
        RecipesFragment recipesFragment = this.fragment;
        // The value must be a Recipe or null, since any other type throws ClassCastException.
        recipesFragment.getViewModel().onRecipeSaved((Recipe) obj);
    }
}
