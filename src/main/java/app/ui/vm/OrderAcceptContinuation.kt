/*
 * Accepts an order through orderRepo. An error posts its message to onFailed. A success reloads
 * that order's detail and posts the message to messageEvent. The wrapper class runs this for a
 * fixed orderId.
 */
package app.ui.vm

import app.api.ApiResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun OrderDetailVm.orderAccept(orderId: Int) {
    val response = orderRepo.orderAccept(orderId)
    if (response is ApiResult.Error) {
        onFailed.value = response.message
    } else if (response is ApiResult.Success<*>) {
        getOrderDetail(orderId)
        messageEvent.value = response.message
    }
}

class OrderAcceptContinuation(private val vm: OrderDetailVm, private val orderId: Int, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { vm.orderAccept(orderId) }
}
