/*
 * Loads the shopping list into ShoppingListVm and gives each entry its own product adapter inside
 * a ShoppingItem. The job class only runs this as a coroutine body.
 */
package app.ui.vm

import app.api.ApiResult
import com.eltemex.app.R
import com.eltemex.app.core.CoreListAdapter
import com.eltemex.app.data.Shopping
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ShoppingListVm.loadShoppingList() {
    // State 1 is used only when no items are shown yet, so a refresh keeps the current list
    // visible under state 0.
    pageState.set(if (items.isEmpty()) 1 else 0)
    val result = repo.getShoppingList()
    if (result is ApiResult.Error) {
        // On error the old items stay in place.
        pageState.set(3)
        onFailed.value = result.message
    } else if (result is ApiResult.Success) {
        val shoppingList = result.value as List<Shopping>?
        items.clear()
        shoppingList?.forEach {
            val productAdapter = CoreListAdapter(R.layout.item_product_list)
            productAdapter.setItems(it.products)
            items.add(ShoppingItem(it, productAdapter))
        }
        adapter.setItems(items)
        // A successful but empty result ends in state 2.
        pageState.set(if (items.isEmpty()) 2 else 0)
    }
}

class LoadShoppingListJob(private val vm: ShoppingListVm, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { vm.loadShoppingList() }
}
