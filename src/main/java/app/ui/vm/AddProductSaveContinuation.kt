/*
 * Validates the add-product form and, if every check passes, sends the fields to repo.addProduct;
 * the wrapper class runs that save as a suspend lambda on a CoroutineScope. categoryId is set to 1
 * before the request and reset to 0 only on success.
 */
package app.ui.vm

import app.api.ApiResult
import com.eltemex.app.R
import kotlinx.coroutines.CoroutineScope

internal suspend fun AddProductVm.save() {
    val priceValue = price.get() ?: 0L
    val stockValue = stock.get() ?: 0L
    // Price minus stock, e.g. 5000 - 3000 = 2000, which must not fall below the category
    // commission (null counts as 0).
    val margin = priceValue - stockValue
    val commissionValue = category.get()?.commission ?: 0L
    // Only the first failing check's message is shown.
    val errorMessage = when {
        !isNotEmpty(name) -> R.string.error_invalid_product_name
        category.get()?.id == null -> R.string.error_empty_category
        unit.get()?.id == null -> R.string.error_empty_unit
        !isNotEmpty(barcode) -> R.string.error_empty_product_image
        margin < commissionValue -> R.string.error_invalid_catalog_price
        else -> null
    }

    if (null != errorMessage) {
        showToast.value = getString(errorMessage)
        return
    }

    categoryId.set(1)

    // An image path is sent only when editing or when there is no product; otherwise null is
    // passed.
    val imagePath = if (editing || product == null) barcode.get() else null

    when (val response = repo.addProduct(name.get(), description.get(), imagePath, priceValue, unit.get(), stockValue, category.get(), active.get(), product, commission.get())) {
        is ApiResult.Success -> {
            dataSetListener?.onDataSet(response.value)

            categoryId.set(0)
            onSuccess.value = null
        }
        is ApiResult.Error -> onFailed.value = response.message
    }
}

class AddProductSaveContinuation(private val vm: AddProductVm) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { vm.save() }
}
