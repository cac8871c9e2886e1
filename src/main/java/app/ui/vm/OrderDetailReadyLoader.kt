/*
 * Marks the view model's current order ready through the repository; on success it reloads that
 * order's details and raises the delete event, and on error it reports the message.
 */
package app.ui.vm

import app.api.ApiResult
import kotlinx.coroutines.CoroutineScope

class OrderDetailReadyLoader(private val vm: OrderDetailVm) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = run()
    suspend fun run() {
        val orderId = vm.order.get()?.id
        val result = vm.orderRepo.orderReady(orderId)

        if (result is ApiResult.Error) {
            vm.onFailed.call(result.message)
        } else if (result is ApiResult.Success) {
            vm.getOrderDetail(orderId)
            vm.deleteEvent.call(result.message)
        }
    }
}
