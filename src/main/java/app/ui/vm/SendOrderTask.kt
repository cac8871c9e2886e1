/*
 * Sends the current order, then on success reloads it by the same id and posts the server message
 * through deleteEvent. Errors go to onFailed, and SendOrderTask wraps this as a suspend lambda.
 */
package app.ui.vm

import app.api.ApiResult
import kotlinx.coroutines.CoroutineScope

suspend fun OrderDetailVm.sendOrderTask() {
    val orderId = order.get()?.id
    val result = orderRepo.orderSend(orderId)
    when (result) {
        is ApiResult.Error -> onFailed.value = result.message
        is ApiResult.Success -> {
            getOrderDetail(orderId)
            deleteEvent.value = result.message
        }
    }
}

class SendOrderTask(private val vm: OrderDetailVm) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { vm.sendOrderTask() }
}
