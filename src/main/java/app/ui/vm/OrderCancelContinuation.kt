/*
 * Cancels an order through orderRepo. An error goes to onFailed. A success reloads the order
 * detail and posts the message.
 */
package app.ui.vm

import app.api.ApiResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Cancel order
 */
internal suspend fun OrderDetailVm.orderCancel(orderId: Int) {
    val response = orderRepo.orderCancel(orderId)
    if (response is ApiResult.Error) {
        onFailed.value = response.message
    } else if (response is ApiResult.Success) {
        getOrderDetail(orderId)
        // Unlike accept, the success message goes to orderEvent, not messageEvent.
        orderEvent.value = response.message
    }
}

class OrderCancelContinuation(private val vm: OrderDetailVm, private val orderId: Int, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { vm.orderCancel(orderId) }
}
