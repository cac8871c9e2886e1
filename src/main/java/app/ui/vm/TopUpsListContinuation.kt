package app.ui.vm

import app.api.ApiResult
import app.response.TopUpData
import app.util.replaceWith
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun TopUpsVm.getList() {
    showProgress.value = true
    // 1 while an empty list is loading, 0 otherwise
    status.set(if (requests.isEmpty()) 1 else 0)

    val response = repo.getTopUps()
    showProgress.value = false
    // Set before the branch, and only for a response that is not a success.
    if (response !is ApiResult.Success) onFailed.value = response.message

    when (response) {
        is ApiResult.Success -> {
            val topUpData = response.value as TopUpData?
            bank.set(topUpData?.paymentMethod)
            // The adapter is told of the change only after requests has been replaced.
            requests replaceWith topUpData?.history
            adapter.notifyDataSetChanged()

            // Status 2 marks a load that finished with no history, and 3 a failed load.
            status.set(if (requests.isEmpty()) 2 else 0)
        }
        else -> status.set(3)
    }
}

class TopUpsListContinuation(private val vm: TopUpsVm, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { vm.getList() }
}
