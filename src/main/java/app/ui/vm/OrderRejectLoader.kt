package app.ui.vm

import app.api.ApiResult

class OrderRejectLoader(private val vm: OrderDetailVm, private val orderId: Int) {
    suspend fun run() {
        val result = vm.orderRepo.orderReject(orderId)

        if (result is ApiResult.Error) {
            vm.onFailed.call(result.message)
        } else if (result is ApiResult.Success) {
            // Reloads the order by id so the rejection shows on screen.
            vm.getOrderDetail(orderId)
            vm.onSuccess.call(result.message)
        }
    }
}
