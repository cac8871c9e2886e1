/*
 * Loads partner coverage, stores it and appends its districts to selectedAreas.
 */
package app.ui.vm

import app.api.ApiResult
import app.util.observe
import com.eltemex.app.data.PartnerCoverage

internal suspend fun CoverageVm.getData() {
    when (val response = repo.getCoverage()) {
        is ApiResult.Success -> {
            partnerCoverage.set(response.value as PartnerCoverage?)
            (response.value as PartnerCoverage?)?.districts?.let {
                selectedAreas.value?.addAll(it)
                // Assigns the same list back so the in-place addAll is published.
                selectedAreas.value = selectedAreas.value
            }
        }
        is ApiResult.Error -> {}
    }

    // Registered even after an error. A null flag is treated as false before saving.
    allCoverage.observe {
        partnerCoverage.get()?.allCoverage = allCoverage.get() ?: false

        saveCoverage()
    }
}
