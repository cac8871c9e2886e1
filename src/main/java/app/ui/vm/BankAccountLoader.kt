/*
 * Loads the bank account through vm.repo and copies its bank name, account name and number into
 * vm, with vm.pageState at 1 during the call and 0 after success.
 */
package app.ui.vm

import app.api.ApiResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class BankAccountLoader(
    private val vm : BankAccountVm, c: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = load()
    suspend fun load() {
        // Stays 1 when the result is not a Success.
        vm.pageState.set(1)
        val result = vm.repo.getBankAccount()
        if (result is ApiResult.Success) {
            vm.pageState.set(0)
            val bankAccount = result.value
            if (bankAccount != null) {
                vm.bankName.set(bankAccount.bankName)
                vm.accountName.set(bankAccount.accountName)
                vm.accountNumber.set(bankAccount.accountNumber)
            }
        }
    }
}
