package app.ui.vm

import app.api.ApiResult

suspend fun CheckoutPaymentVm.getVouchers() {
    // Vouchers are fetched once; a non-empty list only fires the notice again.
    if (vouchers.isNotEmpty()) {
        onNotice.j(null); return
    }
    showProgress.j(true)
    val response = voucherRepository.fetchMyVoucher()
    showProgress.j(false)
    if (response !is ApiResult.Success) {
        onFailed.j(response.message)
    } else {
        // A null success value leaves the list unchanged but still fires the notice.
        response.value?.let { vouchers.addAll(it) }
        onNotice.j(null)
    }
}
