package app.ui.vm

import com.eltemex.app.data.Product
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun AddRecipeVm.searchProductsTask(query: String) {
    // Marks the search as running until the repository returns.
    productCount.set(1)

    val result = storeRepo.searchProduct(store?.id, query)

    productCount.set(0)
    // Suggestions carry the cart's quantities, as the store's search does, so picking one adds to them.
    orderRepo.mergeCartProducts(result.value as List<Product>?)
    suggestionAdapter.items = result.value as List<Product>?
    suggestionAdapter.notifyDataSetChanged()
    // True only when suggestions are non-empty; a null or empty list gives false.
    suggestionsEmpty.set(suggestionAdapter.items?.isEmpty()?.not() ?: false)
}

class SearchProductsTask(private val vm: AddRecipeVm, private val query: String, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { vm.searchProductsTask(query) }
}
