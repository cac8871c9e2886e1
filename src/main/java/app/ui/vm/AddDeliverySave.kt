/*
 * Validates a delivery form held by DeliveryVm, sends it to the repository and reports the outcome
 * through the view model's observable events. The small coroutine class only runs save.
 */
package app.ui.vm

import app.api.ApiResult
import com.eltemex.app.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun DeliveryVm.save() {
    var error = 0
    // Checks run in this order and only the first failing field picks the message resource; 0
    // means nothing failed.
    when {
        !isNotEmpty(name) ->
            error = R.string.error_invalid_delivery_name

        !isNotEmpty(address) ->
            error = R.string.error_invalid_delivery_desc

        type.get()?.toString().isNullOrEmpty() ->
            error = R.string.error_invalid_kilometer
    }
    if (error != 0) {
        showToast.value = getString(error); return
    }

    showProgress.value = true
    val response = repo.addDelivery(
        name.get(),
        address.get(),
        type.get(),
        cost.get(),
        totalCost.get(),
        enabled.get(),
        delivery
    )
    showProgress.value = false

    // On success the returned value goes to dataSetListener if one is set, and onSuccess is then
    // set to null.
    if (response is ApiResult.Success) {
        dataSetListener?.onDataSet(response.value)
        onSuccess.value = null
    } else {
        onFailed.value = response.message
    }
}

class AddDeliverySaveCoroutine(private val vm: DeliveryVm, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { vm.save() }
}
