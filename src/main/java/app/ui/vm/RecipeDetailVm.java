/*
 * Shows one recipe and builds its numbered ingredient text from the recipe's products.
 */
package app.ui.vm;

import androidx.databinding.ObservableField;
import app.common.ResourceUtil;
import com.eltemex.app.R;
import com.eltemex.app.core.CoreVm;
import com.eltemex.app.data.Product;
import com.eltemex.app.data.Recipe;

public final class RecipeDetailVm extends CoreVm {
    public ObservableField<Recipe> recipe = new ObservableField<>(new Recipe());
    public ObservableField<String> ingredients = new ObservableField<>("");

    /**
     * Overwrites each product's qty with its tempQty before formatting, so this call changes the
     * products passed in. Numbering is 1-based, so the third product gets "3". Products with a
     * non-empty unit name use the format that includes a unit, and the rest use the format without
     * one. Lines are appended with no separator added here.
     */
    public final void bindRecipe(Recipe recipe) {
        this.recipe.set(recipe);
        StringBuilder builder = new StringBuilder();
        int i = 0;
        for (Product product : recipe.getProducts()) {
            i++;
            product.getQty().set(product.getTempQty());
            String qty = String.valueOf(product.getQty().get());
            CharSequence unitName = product.getUnitName();
            String line;
            if (unitName != null && unitName.length() != 0) {
                line = ResourceUtil.getContext().getString(R.string.value_ingredient, String.valueOf(i), product.getName(), product.getUnitName(), qty);
            } else {
                line = ResourceUtil.getContext().getString(R.string.value_ingredient_without_unit, String.valueOf(i), product.getName(), qty);
            }
            builder.append(line);
        }
        this.ingredients.set(builder.toString());
    }
}
