package app.ui.vm

import app.api.ApiResult
import com.eltemex.app.R

suspend fun VoucherVm.validate(){
    val code = voucherCode.get()

    // An empty code is rejected before any request, so the progress indicator never shows for it.
    if (!isNotEmpty(voucherCode)) {
        showToast.value = R.string.error_invalid_voucher
        return
    }

    showProgress.value = true

    val response = repo.claimVoucher(code ?: "")
    // Progress is hidden before the result is handled, on both success and error.
    showProgress.value = false
    when(response) {
        is ApiResult.Success -> {
            onSuccess.value = response.message
            // After a successful claim the voucher list is reloaded so the claimed voucher
            // appears.
            fetchVouchers()
        }

        is ApiResult.Error -> onFailed.value = response.message
    }
}
