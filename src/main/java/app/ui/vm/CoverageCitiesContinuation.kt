package app.ui.vm

import app.api.ApiResult
import com.eltemex.app.data.Area

internal suspend fun CoverageVm.getCities(area: Area) {
    showProgress.value = true

    val response = areaRepository.getCities(area)
    showProgress.value = false
    // The selection is reset on failure too, because the old city may not belong to the new area.
    selectedCity.set(Area())

    if (response is ApiResult.Success) {
        ViewStateAdapter.update(cities, response.value as List<Area>?)
    }
}
