/*
 * Loads product units into units while unitId is 1. The wrapper class runs this as a suspend
 * lambda. An error leaves both flags and the list unchanged.
 */
package app.ui.vm

import app.api.ApiResult
import app.util.replaceWith
import com.eltemex.app.data.ProductUnit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun AddProductVm.getUnits() {
    unitId.set(1)

    when (val response = repo.getUnits()) {
        is ApiResult.Success -> {
            unitId.set(0)
            // categoryId is also cleared here on success.
            categoryId.set(0)

            units replaceWith response.value as List<ProductUnit>?
        }
        is ApiResult.Error -> {}
    }
}

class AddProductUnitsContinuation(private val vm: AddProductVm, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { vm.getUnits() }
}
