package app.ui.vm

import app.api.ApiResult
import app.util.replaceWith

class CoverageProvincesLoader(private val vm: CoverageVm) {
    suspend fun run() {
        // step: 1 while loading, back to 0 once the provinces are in
        vm.currentStep.set(1)
        val result = vm.areaRepo.getProvinces()

        // On failure the step stays at 1 and no provinces are sent.
        if (result is ApiResult.Success) {
            vm.lst_province replaceWith result.value
            vm.currentStep.set(0)
        }
    }
}
