/*
 * Marks the current order as received and reports the outcome. ReceiveOrderTask wraps this as a
 * suspend lambda.
 */
package app.ui.vm

import app.api.ApiResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun OrderDetailVm.receiveOrderTask() {
    val orderId = order.get()?.id
    val result = orderRepo.receiveOrder(orderId)
    when (result) {
        is ApiResult.Error -> onFailed.value = result.message
        is ApiResult.Success -> {
            // Reloads the order by the same id before cancelEvent carries the server message.
            getOrderDetail(orderId)
            cancelEvent.value = result.message
        }
    }
}

class ReceiveOrderTask(private val vm: OrderDetailVm, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { vm.receiveOrderTask() }
}
