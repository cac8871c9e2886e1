/*
 * Runs a place autocomplete query for LocationSearchVm and shows the results. A system property
 * can override the base address, and statusState stays at 1 only while the request runs.
 */
package app.ui.vm

import com.eltemex.app.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun LocationSearchVm.searchLocation(
    query: String
) {
    val apiKey = getString(R.string.google_api_key)
    statusState.set(1)
    val result = locationRepo.getLocation(System.getProperty("eltemex.placesBaseUrl", "https://maps.googleapis.com/") + "maps/api/place/autocomplete/json", query, apiKey)
    statusState.set(0)
    adapter.setItems(result.value as List<Any>?)
    adapter.notifyDataSetChanged()
    // Both flags follow whether the adapter ended up with any items, so a null result clears both.
    hasResults.set(!adapter.items.isNullOrEmpty())
    showClear.set(!adapter.items.isNullOrEmpty())
}

class SearchLocationJob(private val vm: LocationSearchVm, private val query: String, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { vm.searchLocation(query) }
}
