package app.ui.vm

import app.api.ApiResult

class BankAccountLoader(
    private val vm : BankAccountVm
) {
    suspend fun load() {
        // Same loading states as ServiceVm: 1 while fetching, 0 only on success; on failure it
        // stays 1. A null account leaves the fields untouched.
        vm.loading.set(1)
        val result = vm.repo.getBankAccount()
        if (result is ApiResult.Success) {
            vm.loading.set(0)
            val bankAccount = result.value
            if (bankAccount != null) {
                vm.bankName.set(bankAccount.bankName)
                vm.accountName.set(bankAccount.accountName)
                vm.accountNumber.set(bankAccount.accountNumber)
            }
        }
    }
}
