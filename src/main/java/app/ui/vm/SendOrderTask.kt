package app.ui.vm

import app.api.ApiResult

suspend fun OrderDetailVm.sendOrderTask() {
    val orderId = order.get()?.id
    val result = orderRepo.sendOrder(orderId)
    when (result) {
        is ApiResult.Error -> onFailed.value = result.message
        is ApiResult.Success -> {
            // Reloads the order so its shown state reflects the send before the result message is
            // posted.
            getOrderDetail(orderId)
            deleteEvent.value = result.message
        }
    }
}
