/*
 * Backs an OTP verification screen with observable fields for the code, phone, countdown text and
 * resend state. A 30-second timer ticking each second writes the remaining time as mm:ss and, when
 * it ends, clears the running flag and enables resend. validate launches in viewModelScope, checks
 * the code, then calls the repository with progress shown and posts its message to onFailed or
 * onSuccess.
 */
package app.ui.vm

import android.os.CountDownTimer
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.api.ApiResult
import app.repo.UserRepo
import com.eltemex.app.R
import com.eltemex.app.core.CoreVm
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.concurrent.TimeUnit

class VerificationVm(val repo: UserRepo) : CoreVm() {
    var otp = ObservableField("")
    var phone = ObservableField("")
    @JvmField
    var isTimerRunning = ObservableField(true)
    @JvmField
    var timerText = ObservableField("")
    @JvmField
    var resendEnabled = ObservableField(false)

    var countDownTimer: CountDownTimer = object : CountDownTimer(30000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Takes minutes minus whole hours, then seconds minus whole minutes: 29500 ms gives 0
            // and 29, shown as 00:29.
            val f = String.format(Locale.getDefault(), "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
            )
            timerText.set(f)
        }

        override fun onFinish() {
            isTimerRunning.set(false)
            resendEnabled.set(true)
        }
    }

    fun validate() = viewModelScope.launch {
        // An invalid code only shows a toast and never reaches the repository.
        val messageId = if (!isValidOTP(otp)) R.string.error_invalid_otp else 0

        when(messageId) {
            0 -> {
                showProgress.value = true
                val result = repo.verification(otp.get() ?: "")
                showProgress.value = false
                when(result) {
                    is ApiResult.Error -> {
                        onFailed.value = result.message
                    }
                    is ApiResult.Success -> {
                        onSuccess.value = result.message
                    }
                }
            }
            else -> {
                showToast.value = getString(messageId)
            }
        }
    }

    companion object
}
