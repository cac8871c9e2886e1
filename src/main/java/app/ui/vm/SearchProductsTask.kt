package app.ui.vm

import com.eltemex.app.data.Product

suspend fun AddRecipeVm.searchProductsTask(query: String) {
    // Marks the search as running until the repository returns.
    productCount.set(1)

    val result = storeRepo.searchProduct(store?.id, query)

    productCount.set(0)
    suggestionAdapter.items = result.value as List<Product>?
    suggestionAdapter.notifyDataSetChanged()
    // True only when suggestions are non-empty; a null or empty list gives false.
    suggestionsEmpty.set(suggestionAdapter.items?.isEmpty()?.not() ?: false)
}
