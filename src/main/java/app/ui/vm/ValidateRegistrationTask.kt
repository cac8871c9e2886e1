/*
 * Checks the registration form and, only if every check passes, registers through the repository
 * with progress shown. It then posts either the error message or a success signal, and
 * ValidateRegistrationTask wraps this as a suspend lambda.
 */
package app.ui.vm

import app.api.ApiResult
import com.eltemex.app.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun RegisterVm.validateRegistrationTask() {
    // The first failing check wins, so with a bad name and a bad phone only the name error is
    // shown; 0 means all checks passed.
    val messageId = when {
        !isValidName(name) -> R.string.error_invalid_name
        !isValidPhone(phone) -> R.string.error_invalid_phone
        !isValidPassword(password) -> R.string.error_invalid_password
        !isValidEmail(email) -> R.string.error_invalid_email
        !(termsAccepted.get() ?: false) -> R.string.error_accept_tnc
        else -> 0
    }

    when (messageId) {
        0 -> {
            showProgress.value = true
            // Null fields are sent as empty strings.
            val result = repo.register(name.get() ?: "", phone.get() ?: "", password.get() ?: "", email.get() ?: "", referralCode.get() ?: "")
            showProgress.value = false
            when (result) {
                is ApiResult.Error -> onFailed.value = result.message
                is ApiResult.Success -> onSuccess.value = null
            }
        }
        else -> {
            showToast.value = getString(messageId)
        }
    }
}

class ValidateRegistrationTask(private val vm: RegisterVm, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { vm.validateRegistrationTask() }
}
