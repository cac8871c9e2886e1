package app.ui.vm

import app.api.ApiResult

/**
 * Any result other than Error or Success leaves both events untouched.
 */
internal suspend fun RateDialogVm.orderRate() {
    val response = repo.orderRate(quantity.get(), observableFields.get())
    if (response is ApiResult.Error) {
        onFailed.value = response.message
    } else if (response is ApiResult.Success) {
        onSuccess.value = response.message
    }
}
