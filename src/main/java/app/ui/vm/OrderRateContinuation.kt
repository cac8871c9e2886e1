/*
 * Sends the dialog's orderId and rating to repo.orderRate, posting the error message to onFailed
 * or the success message to onSuccess; the wrapper class runs it as a suspend lambda.
 */
package app.ui.vm

import app.api.ApiResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun RateDialogVm.orderRate() {
    val response = repo.orderRate(orderId.get(), rating.get())
    if (response is ApiResult.Error) {
        onFailed.value = response.message
    } else if (response is ApiResult.Success) {
        onSuccess.value = response.message
    }
}

class OrderRateContinuation(private val vm: RateDialogVm, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { vm.orderRate() }
}
