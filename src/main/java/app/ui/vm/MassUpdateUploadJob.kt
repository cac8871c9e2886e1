/*
 * Uploads the view model's selected mass-update file as a suspend lambda over a CoroutineScope, so
 * it can be handed to a coroutine builder; invoke just calls execute.
 */
package app.ui.vm

import app.api.ApiResult
import com.eltemex.app.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MassUpdateUploadJob(
    private val viewModel: MassUpdateProductVm, c: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = execute()

    suspend fun execute() {
        // Without a file it shows a toast and returns before the progress indicator is turned on.
        if (viewModel.file == null) {
            viewModel.showToast.value = viewModel.getString(R.string.error_invalid_upload_file)
            return
        }

        viewModel.showProgress.value = true
        val result = viewModel.repo.uploadMassUpdateFile(viewModel.file!!)
        when (result) {
            is ApiResult.Success -> viewModel.onSuccess.value = null
            else -> viewModel.showToast.value = result.message
        }
        viewModel.showProgress.value = false
    }
}
