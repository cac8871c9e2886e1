/*
 * Drives a step-by-step coverage picker in which choosing a province loads its cities and choosing
 * a city loads its districts. Districts the user checks are gathered in selectedAreas. Those areas
 * are posted together with the allCoverage flag when the coverage is saved. The allCoverage flag
 * mirrors whatever partner coverage is loaded. Results and errors reach the UI through the base
 * view model's LiveData fields.
 */
package app.ui.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ApiResult
import app.repo.AreaRepo
import app.repo.CoverageRepo
import app.util.observe
import com.eltemex.app.R
import com.eltemex.app.core.CoreVm
import com.eltemex.app.data.Area
import com.eltemex.app.data.PartnerCoverage
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CoverageVm(
	val repo: CoverageRepo,
	val areaRepo: AreaRepo
) : CoreVm() {
	
	@JvmField
	var currentStep = ObservableField(step_province)
	val partnerCoverage = ObservableField(PartnerCoverage())
	@JvmField
	val allCoverage: ObservableField<Boolean> = ObservableField(true)
	@JvmField
	val selectedProvince = ObservableField(Area())
	@JvmField
	val selectedCity = ObservableField(Area())
	@JvmField
	val selectedAreas = MutableLiveData<MutableList<Area>>(mutableListOf())
	
	val lst_province: MutableList<Area> = mutableListOf()
	val lst_city: MutableList<Area> = mutableListOf()
	val lst_district: MutableList<Area> = mutableListOf()
	
	init {
		// Keep the "all coverage" flag in sync with the loaded partner coverage
		partnerCoverage.observe {
			allCoverage.set(partnerCoverage.get()?.allCoverage)
		}
		
		// Both coroutines run independently in viewModelScope, so the loader and getData may
		// finish in either order.
		viewModelScope.launch { CoverageProvincesLoader(this@CoverageVm).run() }
		viewModelScope.launch { getData() }
	}
	
	fun selectArea(type: String, area: Area?) {
		when (type) {
			"PROVINCE" -> {
				selectedProvince.set(area)
				
				// The city list is refilled asynchronously while the district list is cleared at
				// once, so right after this call lst_city may still hold the previous province's
				// cities.
				viewModelScope.launch {
					lst_city.clear()
					lst_city.addAll(areaRepo.getCities(area).value.orEmpty())
				}
				lst_district.clear()
				
				if (selectedAreas.value == null) {
					selectedAreas.value = mutableListOf()
				}
			}
			"CITY" -> {
				selectedCity.set(area)
				
				// Callers must pass a non-null area for "CITY"; a null here throws before any
				// loading starts.
				viewModelScope.launch { CoverageDistrictsLoader(this@CoverageVm, area!!).run() }
			}
			"DISTRICT" -> {
				if (area != null) {
					val temp = selectedAreas.value
					// The caller is expected to have toggled added already: true appends without a
					// duplicate check, false removes.
					if (area.added.get() == true) {
						temp?.add(area)
						// Reassigning the same mutated list still makes LiveData notify its
						// observers.
						selectedAreas.value = temp
					} else {
						removeArea(area)
					}
				}
			}
			else -> {}
		}
	}
	
	fun getAreasByType(type: String): MutableList<Area> {
		// An unknown type gets a new empty list tied to no field, so anything added to it is lost.
		return when (type) {
			"PROVINCE" -> lst_province
			"CITY" -> lst_city
			"DISTRICT" -> lst_district
			else -> mutableListOf()
		}
	}
	
	fun removeArea(area: Area) {
		area.added.set(false)
		val temp = selectedAreas.value
		temp?.remove(area)
		selectedAreas.value = temp
	}
	
	fun saveCoverage(): Job = viewModelScope.launch {
		// Without full coverage at least one area has to be selected
		val areasEmpty =
			allCoverage.get() == false && selectedAreas.value?.isEmpty() == true
		
		if (areasEmpty) {
			showToast.value = getString(R.string.error_empty_coverage_area)
			return@launch
		}
		
		showProgress.value = true
		val response = repo.postCoverage(allCoverage.get(), selectedAreas.value)
		// Progress is hidden once the response arrives, whether it succeeded or failed.
		showProgress.value = false
		
		when (response) {
			is ApiResult.Error -> onFailed.value = response.message
			is ApiResult.Success -> onSuccess.value = null
		}
	}
	
	fun showEmptySelectionError(type: String) {
		showToast.value = when (type) {
			"PROVINCE" -> getString(R.string.error_empty_provinces)
			"CITY" -> getString(R.string.error_empty_province)
			"DISTRICT" -> getString(R.string.error_empty_city)
			else -> return
		}
	}
	
	companion object {
		const val step_province = 2
	}
}
