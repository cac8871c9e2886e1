/*
 * Checks the top-up form and, if valid, submits it through repo.topUp with progress shown. A
 * returned request is inserted at the top of requests.
 */
package app.ui.vm

import app.api.ApiResult
import com.eltemex.app.R
import com.eltemex.app.data.BalanceRequest

internal suspend fun TopUpsVm.validate() {
    val amountValue = amount.get() ?: 0L
    val errorMessage = when {
        // Minimum is 10000: 9999 fails, 10000 passes, and a null amount counts as 0 and fails.
        amountValue < 10000L -> R.string.error_min_top_up
        !isNotEmpty(accountName) -> R.string.error_invalid_proof
        !isValidName(accountNumber) -> R.string.error_invalid_name
        else -> null
    }

    if (null != errorMessage) {
        showToast.value = getString(errorMessage)
        return
    }

    showProgress.value = true

    when (val response = repo.topUp(amount.get(), bank.get(), accountName.get(), accountNumber.get())) {
        is ApiResult.Success -> {
            showProgress.value = false

            (response.value as BalanceRequest?)?.let { requests.add(0, it) }

            // Refreshes the list even when no request came back.
            adapter.notifyDataSetChanged()

            onSuccess.value = null
        }
        is ApiResult.Error -> {
            showProgress.value = false
            showToast.value = response.message
        }
    }
}
