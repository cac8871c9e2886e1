/*
 * Loads provinces, and the cities or districts under a given area, from the API service and wraps
 * each outcome in an ApiResult. Each method calls the service and returns Success with the body's
 * data when the response succeeds, or else an Error built from the response. An IOException
 * becomes an Error, while other exceptions propagate.
 */
package app.repo

import app.api.ApiResult
import app.api.ApiService
import com.eltemex.app.core.CoreRepo
import com.eltemex.app.data.Area
import java.io.IOException
import app.session.SessionStore

class AreaRepo(val api: ApiService, session: SessionStore) : CoreRepo() {

    suspend fun getCities(area: Area?): ApiResult<List<Area>> {
        return try {
            // A null area passes a null id to the service call.
            val response = api.getCities(area?.id)

            if (response.isSuccess) {
                // If the body is absent, null is passed to Success.
                return ApiResult.Success(response.body()?.data)
            } else {
                ApiResult.Error(response.getErrorMessage())
            }
        } catch (e: IOException) {
            ApiResult.Error(e.getErrorMessage())
        }
    }

    suspend fun getDistricts(area: Area?): ApiResult<List<Area>> {
        return try {
            val response = api.getDistricts(area?.id)

            if (response.isSuccess) {
                return ApiResult.Success(response.body()?.data)
            } else {
                ApiResult.Error(response.getErrorMessage())
            }
        } catch (e: IOException) {
            ApiResult.Error(e.getErrorMessage())
        }
    }

    suspend fun getProvinces(): ApiResult<List<Area>> {
        return try {
            val response = api.getProvinces()

            if (response.isSuccess) {
                return ApiResult.Success(response.body()?.data)
            } else {
                ApiResult.Error(response.getErrorMessage())
            }
        } catch (e: IOException) {
            ApiResult.Error(e.getErrorMessage())
        }
    }
}
