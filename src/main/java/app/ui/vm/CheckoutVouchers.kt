package app.ui.vm

import app.api.ApiResult

suspend fun CheckoutPaymentVm.getVouchers() {
    // Vouchers are fetched once; a non-empty list only fires the notice again.
    if (vouchers.isNotEmpty()) {
        onNotice.value = null; return
    }
    showProgress.value = true
    val response = voucherRepository.fetchMyVoucher()
    showProgress.value = false
    if (response !is ApiResult.Success) {
        onFailed.value = response.message
    } else {
        // A null success value leaves the list unchanged but still fires the notice.
        response.value?.let { vouchers.addAll(it) }
        onNotice.value = null
    }
}
