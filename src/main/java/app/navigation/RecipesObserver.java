/*
 * Observes recipe events on the recipes screen in one of two modes, and which constructor is
 * called picks the mode. In mode 0, a recipe opens the recipe dialog with that recipe and a
 * RecipeSelectListener. In mode 1, it opens a confirm dialog whose listener is a
 * RecipeAddConfirmListener for that recipe, which merges the recipe into the cart when its
 * onDismiss runs.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;
import com.eltemex.app.R;
import com.eltemex.app.data.Recipe;
import com.eltemex.app.listener.OnDataSetListener;
import com.eltemex.app.ui.fragment.RecipesFragment;

import java.io.Serializable;

public final class RecipesObserver implements Observer {
    // 0: open the recipe dialog, 1: confirm adding the recipe to the cart
    public final int type;
    public final NavController navController;
    public final RecipesFragment fragment;

    /**
     * Putting the controller first selects mode 1 (confirm add). Swapping the two arguments
     * changes the behavior, not just the order.
     */
    public RecipesObserver(NavController navController, RecipesFragment recipesFragment) {
        this.type = 1;
        this.navController = navController;
        this.fragment = recipesFragment;
    }

    /**
     * Putting the fragment first selects mode 0 (open the recipe dialog).
     */
    public RecipesObserver(RecipesFragment recipesFragment, NavController navController) {
        this.type = 0;
        this.fragment = recipesFragment;
        this.navController = navController;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                RecipesFragment fragment = this.fragment;
                NavController navController = this.navController;
                Recipe recipe = (Recipe) obj;
                int index = RecipesFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(navController, "$nav");
                Intrinsics.checkNotNullExpressionValue(recipe, "it");
                // The bundle is built by hand from the RecipeDialogArgs fields, and the dialog
                // receives them under the keys "listener" and "recipe".
                RecipeDialogArgs args = new RecipeDialogArgs(new RecipeSelectListener(fragment), recipe);
                Bundle bundle = new Bundle();
                // As in ActionDirections, Parcelable or Serializable is picked from the declared
                // type, so each branch is the same for every event. A type that implements neither
                // would make every event throw.
                if (Parcelable.class.isAssignableFrom(OnDataSetListener.class)) {
                    bundle.putParcelable("listener", (Parcelable) args.listener);
                } else {
                    if (!Serializable.class.isAssignableFrom(OnDataSetListener.class)) {
                        String message = OnDataSetListener.class.getName()
                                + " must implement Parcelable or Serializable or must be an Enum.";
                        throw new UnsupportedOperationException(message);
                    }
                    bundle.putSerializable("listener", (Serializable) args.listener);
                }
                // The recipe follows the same rule on its own, so the listener and the recipe may
                // be stored in different ways within one bundle.
                if (Parcelable.class.isAssignableFrom(Recipe.class)) {
                    bundle.putParcelable("recipe", (Parcelable) (Object) args.recipe);
                } else {
                    if (!Serializable.class.isAssignableFrom(Recipe.class)) {
                        String message = Recipe.class.getName()
                                + " must implement Parcelable or Serializable or must be an Enum.";
                        throw new UnsupportedOperationException(message);
                    }
                    bundle.putSerializable("recipe", (Serializable) (Object) args.recipe);
                }
                // Navigation targets the dialog destination id directly, not through an action, so
                // it works from wherever the controller currently is.
                navController.navigate(R.id.recipeDialogFragment, bundle, null);
                return;
            }
            default: {
                NavController nav = this.navController;
                RecipesFragment fragment = this.fragment;
                Recipe it = (Recipe) obj;
                int index = RecipesFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(nav, "$nav");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The title and both button labels are read when the event arrives, so they follow
                // the current locale settings.
                String string = fragment.getString(R.string.label_title_add_to_cart);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.label_title_add_to_cart)");
                String string2 = fragment.getString(R.string.action_yes);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.action_yes)");
                String string3 = fragment.getString(R.string.action_cancel);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.action_cancel)");
                // A new listener is made for each event, so it holds this recipe and controller.
                // Confirming one dialog adds only the recipe that opened it.
                RecipeAddConfirmListener recipeAddConfirmListener = new RecipeAddConfirmListener(fragment, it, nav);
                nav.navigate(R.id.confirmDialogFragment, new ConfirmDialogFragmentArgs(string, null, string2, string3, recipeAddConfirmListener, null, false, 98, null).toBundle(), null);
                return;
            }
        }
    }
}
