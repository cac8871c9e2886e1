/*
 * Rejects an order by id through the repository, then either reports the error message or reloads
 * that order's details and signals success with the returned message.
 */
package app.ui.vm

import app.api.ApiResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class OrderRejectLoader(private val vm: OrderDetailVm, private val orderId: Int, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = run()
    suspend fun run() {
        val result = vm.orderRepo.orderReject(orderId)

        if (result is ApiResult.Error) {
            vm.onFailed.call(result.message)
        } else if (result is ApiResult.Success) {
            vm.getOrderDetail(orderId)
            vm.onSuccess.call(result.message)
        }
    }
}
