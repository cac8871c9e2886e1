/*
 * Fetches the information list from the API and returns its data as Success, the response's error
 * message as Error, or an Error built from an IOException; nothing is written to the session.
 */
package app.repo

import app.api.ApiResult
import app.api.ApiService
import app.response.InformationListResponse
import app.session.SessionStore
import com.eltemex.app.core.CoreRepo
import java.io.IOException

class InformationRepo(
    private val api: ApiService,
    session: SessionStore
) : CoreRepo() {
    suspend fun getInformation() = try {
        val response = api.getInformation()
        when {
            response.isSuccess() ->
                ApiResult.Success((response.body() as InformationListResponse?)?.data)
            else -> ApiResult.Error(response.getErrorMessage())
        }
    } catch (e: IOException) {
        ApiResult.Error(getErrorMessage(e))
    }
}
