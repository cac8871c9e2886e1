/*
 * Forwards a picked item to the recipes view model's onRecipeSaved; a null or non-Recipe value
 * throws at the cast.
 */
package app.navigation

import com.eltemex.app.data.Recipe
import com.eltemex.app.listener.OnDataSetListener
import com.eltemex.app.ui.fragment.RecipesFragment

internal class RecipeSelectionListener  (private val fragment: RecipesFragment) : OnDataSetListener() {
    override fun onDataSet(data: Any?) {
        fragment.viewModel.onRecipeSaved(data as Recipe)
    }
}
