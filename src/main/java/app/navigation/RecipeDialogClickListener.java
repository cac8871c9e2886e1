package app.navigation;

import android.view.View;

import androidx.navigation.NavController;

import com.eltemex.app.R;
import com.eltemex.app.ui.fragment.RecipeDialogFragment;

/**
 * Kind 0 deletes the recipe (the recipes screen gets no recipe back, which it reads as a delete);
 * any other kind opens the recipe in the edit form, which gives the saved recipe back to the same
 * listener.
 */
public final class RecipeDialogClickListener implements View.OnClickListener {
    public final RecipeDialogFragment fragment;
    public final NavController nav;
    public final int kind;

    public RecipeDialogClickListener(RecipeDialogFragment fragment, NavController nav, int kind) {
        this.fragment = fragment;
        this.nav = nav;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        RecipeDialogArgs args = fragment.getArgs();
        fragment.dismiss();
        switch (kind) {
            case 0:
                args.listener.onDataSet(null);
                return;
            default:
                nav.navigate(R.id.addRecipeFragment, new AddRecipeArgs(args.listener, args.recipe, false).toBundle(), null);
        }
    }
}
