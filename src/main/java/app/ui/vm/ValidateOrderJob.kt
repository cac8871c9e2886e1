/*
 * Checks an OrderDetailVm order before checkout, then calls orderRepo.checkout. On success it
 * publishes the new id and caches it in the session under "ORDER". ValidateOrderJob wraps validate
 * as a suspend lambda.
 */
package app.ui.vm

import app.api.ApiResult
import com.eltemex.app.R
import kotlinx.coroutines.CoroutineScope

suspend fun OrderDetailVm.validate() {
    // A delivery method is required only when the order is not a pickup order. If getPickupOrder()
    // holds null, both this check and the pickup-time check below are skipped.
    if(order.get()?.delivery == null && getPickupOrder().get() == false)
        return showToast.setValue(getString(R.string.error_invalid_delivery_method))

    if(order.get()?.bank == null)
        return showToast.setValue(getString(R.string.error_invalid_payment_method))

    if(order.get()?.timePickup.isNullOrEmpty() && getPickupOrder().get() == true)
        return showToast.setValue(getString(R.string.error_pickup_time))

    showProgress.setValue(true)

    val res = orderRepo.checkout(order.get(), getUser(), currentLocation)

    showProgress.setValue(false)

    when (res) {
        is ApiResult.Success -> {
            // A null value or id emits null here, and the caching block below is then skipped.
            retryEvent.setValue(res.value?.id?.toInt())
            orderRepo.hasOrder()

            //cache order id
            res.value?.id?.toInt()?.also {
                // The id is written into the order that orderRepo returns, not into order.get(),
                // and that copy is what gets stored back.
                val savedOrder = orderRepo.getOrder()
                savedOrder.id = it
                orderRepo.session.put("ORDER", savedOrder)
            }
        }
        is ApiResult.Error -> {
            onFailed.setValue(res.message)
        }
    }
}

class ValidateOrderJob(private val vm: OrderDetailVm) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { vm.validate() }
}
