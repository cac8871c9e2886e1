/*
 * Loads the user's vouchers once per view model: when the list already has entries, no request is
 * made and onNotice fires at once.
 */
package app.ui.vm

import app.api.ApiResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun CheckoutPaymentVm.getVouchers() {
    if (vouchers.isNotEmpty()) {
        onNotice.value = null; return
    }
    showProgress.value = true
    val response = voucherRepo.fetchMyVoucher()
    showProgress.value = false
    if (response !is ApiResult.Success) {
        onFailed.value = response.message
    } else {
        // A null payload leaves the list empty, so the next call fetches again.
        response.value?.let { vouchers.addAll(it) }
        onNotice.value = null
    }
}

class CheckoutVouchersCoroutine(private val vm: CheckoutPaymentVm, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { vm.getVouchers() }
}
