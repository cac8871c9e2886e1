/*
 * Fetches an area's cities with progress shown, resets selectedCity to an empty Area, and replaces
 * lst_city only on success.
 */
package app.ui.vm

import app.api.ApiResult
import app.util.replaceWith
import com.eltemex.app.data.Area

internal suspend fun CoverageVm.getCities(area: Area) {
    showProgress.value = true

    val response = areaRepo.getCities(area)
    showProgress.value = false
    selectedCity.set(Area())

    if (response is ApiResult.Success) {
        lst_city replaceWith response.value as List<Area>?
    }
}
