package app.ui.vm

import app.api.ApiResult
import app.util.getResString
import com.eltemex.app.R

suspend fun CheckoutPaymentVm.validate() {
    when {
        // A delivery method is needed only when the order is not a pickup.
        order.get()?.delivery == null && isPickup.get() == false -> showToast.j(getResString(R.string.error_invalid_delivery_method))
        order.get()?.bank == null -> showToast.j(getResString(R.string.error_invalid_payment_method))
        else -> {
            showProgress.j(true)
            val result = repository.checkout(order.get(), user, location)
            showProgress.j(false)

            if (result is ApiResult.Success) {
                // The new order id is emitted before the stored order is updated.
                onCount.j(result.value?.id)
                repository.hasOrder()
                result.value?.let { ko ->
                    ko.id?.toInt()?.also { id ->
                        val order = repository.getOrder()
                        // Copies the checkout id onto the session order so later screens see the
                        // placed order; ids that don't convert to Int are skipped.
                        order.id = id
                        repository.session.save("ORDER", order)
                    }
                }
            } else {
                onFailed.j(result.message)
            }
        }
    }
}
