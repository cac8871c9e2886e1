/*
 * Validates the bank account fields of BankAccountVm and saves them through its repo, reporting a
 * toast, progress and success. SaveBankAccountJob wraps save as a suspend lambda that takes a
 * CoroutineScope.
 */
package app.ui.vm

import app.api.ApiResult
import com.eltemex.app.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun BankAccountVm.save() {
    // Only the first failing check is reported, in the order bank name, account number, account
    // name. A result of 0 means every check passed.
    val errorStringRes = when {
        !bankName.isValidName() -> R.string.error_invalid_bank_name
        accountNumber.get()?.lessThan(R.integer.min_account_number) == true -> R.string.error_invalid_account_number
        !accountName.isValidName() -> R.string.error_invalid_account_name
        else -> 0
    }

    // A validation error returns before showProgress is touched.
    if(errorStringRes != 0) return showToast.setValue(getString((errorStringRes)))

    showProgress.setValue(true)

    val res = repo.saveBankAccount(bankName.get(), accountName.get(), accountNumber.get())

    // Progress is cleared whether the save succeeded or failed.
    showProgress.setValue(false)

    when (res) {
        is ApiResult.Success ->
            onSuccess.setValue(null)
        is ApiResult.Error ->
            showToast.setValue(res.message)

    }
}

class SaveBankAccountJob(private val vm: BankAccountVm, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { vm.save() }
}
