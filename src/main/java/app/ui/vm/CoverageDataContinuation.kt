package app.ui.vm

import app.api.ApiResult
import app.util.observeChanges
import com.eltemex.app.data.PartnerCoverage

internal suspend fun CoverageVm.getData() {
    when (val response = repository.getCoverage()) {
        is ApiResult.Success -> {
            partnerCoverage.set(response.value as PartnerCoverage?)
            (response.value as PartnerCoverage?)?.districts?.let {
                selectedAreas.value?.addAll(it)
                // Reassigning the same list makes LiveData notify observers of the in-place
                // addAll.
                selectedAreas.value = selectedAreas.value
            }
        }
        is ApiResult.Error -> {}
    }

    // The observer is registered even when loading failed, so toggling still saves.
    observeChanges(allCoverage) {
        partnerCoverage.get()?.allCoverage = allCoverage.get() ?: false

        saveCoverage()
    }
}
