package app.ui.vm

import app.api.ApiResult
import com.eltemex.app.R

suspend fun OrderDetailVm.validate() {
    // A missing delivery is allowed only when the order is a pickup.
    if(order.get()?.delivery == null && pickupOrder.get() == false)
        return showToast.setValue(getString(R.string.error_invalid_delivery_method))

    if(order.get()?.bank == null)
        return showToast.setValue(getString(R.string.error_invalid_payment_method))

    // Pickup orders need a pickup time; delivery orders skip this check.
    if(order.get()?.timePickup.isNullOrEmpty() && pickupOrder.get() == true)
        return showToast.setValue(getString(R.string.error_pickup_time))

    showProgress.setValue(true)

    val res = orderRepo.checkout(order.get(), user, currentLocation)

    // Progress is cleared before branching so both success and error hide it.
    showProgress.setValue(false)

    when (res) {
        is ApiResult.Success -> {
            retryEvent.setValue(res.result?.id?.toInt())
            orderRepo.hasOrder()

            //cache order id
            res.result?.id?.toInt()?.also {
                val savedOrder = orderRepo.order
                savedOrder.id = it
                orderRepo.session.put("ORDER", savedOrder)
            }
        }
        is ApiResult.Error -> {
            onFailed.setValue(res.message)
        }
    }
}
