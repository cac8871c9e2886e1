/*
 * The validate extension checks voucherCode, claims it through repo while showing progress, then
 * posts the message and reloads vouchers on success or posts the error. VoucherValidateCoroutine
 * wraps validate as a suspend function taking a CoroutineScope.
 */
package app.ui.vm

import app.api.ApiResult
import com.eltemex.app.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun VoucherVm.validate(){
    val code = voucherCode.get()

    // An empty code shows a toast and returns before any request is made.
    if (!isNotEmpty(voucherCode)) {
        showToast.value = getString(R.string.error_invalid_voucher)
        return
    }

    showProgress.value = true

    val response = repo.claimVoucher(code ?: "")
    // Progress is hidden before branching, so both outcomes clear it.
    showProgress.value = false
    when(response) {
        is ApiResult.Success -> {
            onSuccess.value = response.message
            fetchVouchers()
        }

        is ApiResult.Error -> onFailed.value = response.message
    }
}

class VoucherValidateCoroutine(private val vm: VoucherVm, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { vm.validate() }
}
