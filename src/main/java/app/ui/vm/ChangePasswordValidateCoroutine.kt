/*
 * Checks the new password and its confirmation, then sends it to the repository with progress
 * shown around the call, posting the result to onFailed or onSuccess.
 */
package app.ui.vm

import androidx.lifecycle.viewModelScope
import app.api.ApiResult
import app.common.ResourceUtil.toResourceString
import com.eltemex.app.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun ChangePasswordVm.validate() = viewModelScope.launch {
    // Checks run in order, so an invalid password is reported before a mismatch; 0 means no error.
    val message = when {
        !isValidPassword(password) -> R.string.error_invalid_password
        password.get() != confirmPassword.get() -> R.string.error_invalid_confirm_password
        else -> 0
    }
    if (message != 0) return@launch showToast.post(message.toResourceString())
    showProgress.post(true)
    val result = repo.changePassword(password.get().orEmpty())
    showProgress.post(false)
    when (result) {
        is ApiResult.Error -> onFailed.post(result.message)
        is ApiResult.Success -> onSuccess.post(result.message)
    }
}

/**
 * invoke only starts the launch in validate and returns without waiting for it to finish.
 */
class ChangePasswordValidateCoroutine(private val vm: ChangePasswordVm, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { vm.validate() }
}
