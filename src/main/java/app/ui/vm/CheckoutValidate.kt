/*
 * Checks that a checkout has a delivery method (unless it is a pickup) and a payment method. It
 * then submits the order and writes the returned id into the order saved in the session under
 * "ORDER".
 */
package app.ui.vm

import app.api.ApiResult
import com.eltemex.app.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun CheckoutPaymentVm.validate() {
    when {
        // This branch needs isPickup to be exactly false, so a null isPickup skips the delivery
        // check.
        order.get()?.delivery == null && isPickup.get() == false -> showToast.value = getString(R.string.error_invalid_delivery_method)
        order.get()?.bank == null -> showToast.value = getString(R.string.error_invalid_payment_method)
        else -> {
            showProgress.value = true
            val result = repo.checkout(order.get(), user, location)
            showProgress.value = false

            if (result is ApiResult.Success) {
                onCount.value = result.value?.id
                repo.hasOrder()
                // The id is converted to Int. If the value, its id or the conversion is null, the
                // saved order is left as it was.
                result.value?.let { ko ->
                    ko.id?.toInt()?.also { id ->
                        val order = repo.getOrder()
                        order.id = id
                        repo.session.save("ORDER", order)
                    }
                }
            } else {
                onFailed.value = result.message
            }
        }
    }
}

class CheckoutValidateCoroutine(private val vm: CheckoutPaymentVm, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { vm.validate() }
}
