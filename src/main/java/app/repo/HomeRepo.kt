/*
 * Loads the home data from the API and mirrors it into the session under "HOME". A server error
 * returns Error and leaves the cached value unchanged, while a network failure clears the cache to
 * null before returning Error.
 */
package app.repo

import app.api.ApiResult
import app.api.ApiService
import app.response.HomeResponse
import app.session.SessionStore
import com.eltemex.app.core.CoreRepo
import java.io.IOException

class HomeRepo(
    private val api: ApiService,
    val session: SessionStore
) :
    CoreRepo() {
    suspend fun getHome() = 
        try {
            val response = api.getHome()
            when{
                response.isSuccess() -> {
                    val data = (response.body() as HomeResponse?)?.data
                    session.put("HOME", data)
                    ApiResult.Success(data)
                }
                else -> ApiResult.Error(response.getErrorMessage())
            }
        } catch (e: IOException) {
            session.put("HOME", null)
            ApiResult.Error(getErrorMessage(e))
        }
}
