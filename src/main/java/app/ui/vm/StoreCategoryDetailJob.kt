/*
 * Loads one store category for StoreCategoryVm and moves its flipper index through loading and
 * failure states. On success it puts the products in the adapter, merges them into the cart and
 * navigates with the category and position.
 */
package app.ui.vm

import app.api.ApiResult
import app.navigation.StoreCategoryFragmentArgs

class StoreCategoryDetailJob(
    private val viewModel: StoreCategoryVm,
    private val position: Int?,
    private val categoryId: Int?
) {

    suspend fun execute() {
        // 1 while no items are shown yet, 0 otherwise
        viewModel.flipperIndex.set(if (viewModel.adapter.items.isNullOrEmpty()) 1 else 0)
        val result = viewModel.storeRepo.getStoreCategory(position, categoryId)
        when (result) {
            is ApiResult.Error -> {
                // 3 marks a failed load
                viewModel.flipperIndex.set(3)
                viewModel.onFailed.value = result.message
            }
            is ApiResult.Success -> {
                val category = result.value
                // A null category does nothing further, and the flipper keeps the index set before
                // the request.
                category?.let { c ->
                    category.products?.let {
                        viewModel.adapter.setItems(it)
                        viewModel.orderRepo.mergeCartProducts(it)
                    }
                    // A null position is passed on as 0.
                    viewModel.navigate(StoreCategoryFragmentArgs(c, position ?: 0))
                }
            }
        }
    }
}
