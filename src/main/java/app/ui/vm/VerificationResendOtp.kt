/*
 * Resends the OTP by repeating the forgot-password request for the stored phone, with progress
 * shown around the call. VerificationResendOtp is a suspend lambda whose invoke just calls
 * resendOTP.
 */
package app.ui.vm

import androidx.lifecycle.viewModelScope
import app.api.ApiResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun VerificationVm.resendOTP() {
    viewModelScope.launch {
        showProgress.value = true
        val result = repo.forgotPassword(phone.get() ?: "")
        showProgress.value = false

        when (result) {
            is ApiResult.Success -> {
                // On success, the timer is marked running, resending is blocked and the old code
                // is cleared before the countdown restarts.
                isTimerRunning.set(true)

                /** disable resend otp button **/
                resendEnabled.set(false)
                otp.set("")
            }
            is ApiResult.Error -> {
                onFailed.value = result.message
            }
        }
        // Runs after either result, so the countdown restarts even when the resend request fails.
        countDownTimer.start()
    }
}

class VerificationResendOtp(private val vm: VerificationVm, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { vm.resendOTP() }
}
