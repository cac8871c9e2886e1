/*
 * Checks the proof note and the address field, toasting the first failure, then uploads the proof
 * for the current order with status set while the request runs.
 */
package app.ui.vm

import app.api.ApiResult
import com.eltemex.app.R

class UploadPaymentValidateJob(private val vm: OrderVm) {
    suspend fun run() {
        val res = when {
            (!vm.isNotEmpty(vm.note)) -> {
                R.string.error_invalid_proof
            }
            (!vm.isValidName(vm.address)) -> {
                R.string.error_invalid_name
            }
            else -> 0
        }

        // Zero means both checks passed; the proof is checked first, so an empty note hides a bad
        // name.
        if (res != 0) {
            vm.showToast.call(vm.getString(res))
            return
        }

        // status: 1 while uploading, 0 when done
        vm.status.set(1)
        val result = vm.orderRepo.uploadProof(
            vm.order.get()?.id, vm.note.get() ?: "", vm.address.get() ?: ""
        )

        vm.status.set(0)

        if (result is ApiResult.Error) {
            vm.onFailed.call(result.message)
        } else if (result is ApiResult.Success) {
            vm.onSuccess.call(result.message)
        }
    }
}
