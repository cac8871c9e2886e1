/*
 * Checks the phone and, only when it is valid, sends a forgot-password request in the view model's
 * scope, with progress shown around the call and the outcome reported through onFailed or
 * onSuccess. ForgotPasswordValidate is a suspend lambda whose invoke just calls validate.
 */
package app.ui.vm

import androidx.lifecycle.viewModelScope
import app.api.ApiResult
import com.eltemex.app.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** validate phone, then send the forgot password request **/
fun ForgotPasswordVm.validate() {
    // Zero means no error; any other value is a string resource id that is shown as a toast, and
    // then no request is sent.
    var errorMessage = 0
    if (!isValidPhone(phone)) errorMessage = R.string.error_invalid_phone

    if (0 != errorMessage) {
        showToast.value = getString(errorMessage)
    } else {
        viewModelScope.launch {
            showProgress.value = true
            // A null phone is sent as an empty string.
            val result = repo.forgotPassword(phone.get() ?: "")
            showProgress.value = false

            when (result) {
                is ApiResult.Error -> {
                    onFailed.value = result.message
                }
                is ApiResult.Success -> {
                    // Success carries no payload, so observers get null and must treat the event
                    // itself as the signal.
                    onSuccess.value = null
                }
            }
        }
    }
}

class ForgotPasswordValidate(private val vm: ForgotPasswordVm, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { vm.validate() }
}
