/*
 * Looks up place autocomplete predictions through the API and separately keeps one Location in the
 * session under "LOCATION". Searching and caching are independent, so a location can be saved or
 * read without any prior lookup.
 */
package app.repo

import app.api.ApiResult
import app.api.ApiService
import app.response.AutoCompleteResult
import app.session.SessionStore
import com.eltemex.app.core.CoreRepo
import com.eltemex.app.data.Location
import java.io.IOException

class LocationRepo(
    private val api: ApiService,
    @JvmField
    val session: SessionStore
) :
    CoreRepo() {
    suspend fun getLocation(
        input: String?,
        language: String?,
        sessionToken: String?
    ) =
        try {
            // The fixed filter string is passed after the session token on every call, so callers
            // cannot change or widen it.
            val response = api.getPlaceAutocomplete(
                input,
                language,
                sessionToken,
                "country:id"
            )
            when {
                response.isSuccess() ->
                    ApiResult.Success((response.body() as AutoCompleteResult?)?.predictions)
                else -> ApiResult.Error(response.getErrorMessage())
            }
        } catch (e: IOException) {
            ApiResult.Error(getErrorMessage(e))
        }

    fun getCachedLocation() = session.get<Location>("LOCATION")

    fun saveLocation(location: Location?) = session.put("LOCATION", location)
}
