/*
 * Loads one area's districts behind a progress indicator and publishes them, flagged against the
 * current selection, into the district list.
 */
package app.ui.vm

import app.api.ApiResult
import app.util.replaceWith
import com.eltemex.app.data.Area

class CoverageDistrictsLoader(private val vm: CoverageVm, private val area: Area) {
    suspend fun run() {
        vm.showProgress.call(true)
        val result = vm.areaRepo.getDistricts(area)
        vm.showProgress.call(false)

        if (result is ApiResult.Success) {
            result.value?.forEach { area ->
                val selectedArea = vm.selectedAreas.value?.find { it.id == area.id }
                // A null selection leaves every flag false.
                area.added.set(selectedArea != null)
            }

            vm.lst_district replaceWith result.value
        }
    }
}
