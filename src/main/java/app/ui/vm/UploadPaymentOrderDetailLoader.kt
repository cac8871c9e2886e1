/*
 * Fetches one order's detail by id, moving the view model's status through loading to loaded or
 * failed and storing the order or reporting the error.
 */
package app.ui.vm

import app.api.ApiResult

class UploadPaymentOrderDetailLoader(
    private val vm: OrderVm,
    private val orderId: Int
) {
    suspend fun run() {
        // status: 1 while loading, 3 on failure, 0 once loaded
        vm.status.set(1)
        val result = vm.orderRepo.fetchOrderDetail(orderId)

        if (result is ApiResult.Error) {
            vm.status.set(3)
            vm.onFailed.call(result.message)
        } else if (result is ApiResult.Success) {
            vm.status.set(0)
            vm.order.set(result.value)
        }
    }
}
