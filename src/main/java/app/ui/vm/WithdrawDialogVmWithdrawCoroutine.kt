/*
 * Checks the withdrawal amount from status against a minimum of 10000 and an upper bound of page,
 * then requests the withdrawal with progress shown, storing the returned request and posting
 * onSuccess, or toasting the failure message.
 */
package app.ui.vm

import androidx.lifecycle.viewModelScope
import app.api.ApiResult
import app.common.ResourceUtil.toResourceString
import com.eltemex.app.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun WithdrawDialogVm.withdraw() = viewModelScope.launch {
    // An unset amount counts as 0, so it fails the minimum check.
    val amount = status.get() ?: 0
    val errorMsg = when {
        amount < 10000 -> R.string.error_min_withdraw
        amount > page -> R.string.error_max_withdraw
        else -> 0
    }
    if (errorMsg != 0) return@launch showToast.post(errorMsg.toResourceString())
    showProgress.post(true)
    val result = balanceRepo.withdraw(amount.toLong(), loading)
    showProgress.post(false)
    if (result is ApiResult.Success) {
        request = result.value
        onSuccess.post(null)
    } else showToast.post(result.message)
}

class WithdrawDialogVmWithdrawCoroutine(private val vm: WithdrawDialogVm, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { vm.withdraw() }
}
