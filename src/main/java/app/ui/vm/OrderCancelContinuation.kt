package app.ui.vm

import app.api.ApiResult

/**
 * Cancel order
 */
internal suspend fun OrderDetailVm.orderCancel(orderId: Int) {
    val response = orderRepo.orderCancel(orderId)
    if (response is ApiResult.Error) {
        onFailed.value = response.message
    } else if (response is ApiResult.Success) {
        // The detail is reloaded before orderEvent fires.
        getOrderDetail(orderId)
        orderEvent.value = response.message
    }
}
