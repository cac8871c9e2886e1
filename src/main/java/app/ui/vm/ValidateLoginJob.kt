/*
 * Checks the phone and password, then logs in through userRepo. On success it stores the user,
 * starts listening for that id's online status, marks the two partner roles online and fires
 * onSuccess. A failed check shows a toast and sends no request.
 */
package app.ui.vm

import app.api.ApiResult
import com.eltemex.app.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun LoginVm.validateLogin(
) {
    // The first failing check picks the message, and 0 means both passed.
    val message = if (!isValidPhone(phone)) {
        R.string.error_invalid_phone
    } else if (!isValidPassword(password)) {
        R.string.error_invalid_password
    } else 0
    if (message != 0) {
        showToast.value = getString(message)
        return
    }

    showProgress.value = true
    // Null fields are sent as empty strings.
    val result = userRepo.login(phone.get() ?: "", password.get() ?: "")
    showProgress.value = false

    if (result is ApiResult.Error) {
        onFailed.value = result.message
    } else if (result is ApiResult.Success) {
        val user = userRepo.user
        // The qualified this is needed because the local user shadows the view model's user
        // property.
        this@validateLogin.user.set(user)
        storeRepo.listenOnline(this@validateLogin.user.get()?.id)
        if (
            this@validateLogin.user.get()?.role == "MITRA"
            || this@validateLogin.user.get()?.role == "PERSONAL_SHOPPER"
        ) {
            storeRepo.setOnline(this@validateLogin.user.get()?.id, true)
        }
        onSuccess.value = null
    }
}

class ValidateLoginJob(private val vm: LoginVm, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { vm.validateLogin() }
}
