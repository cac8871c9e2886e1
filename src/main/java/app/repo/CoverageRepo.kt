/*
 * Fetches and updates a partner's coverage through the API service, turning each outcome into an
 * ApiResult: Success with the response body's data, Error with the response's error message, or
 * Error built from a caught IOException by the base repo. Coverage read from the server is written
 * to the session under "COVERAGE", so other code can read the last fetched value.
 */
package app.repo

import app.api.ApiResult
import app.api.ApiService
import app.request.PartnerCoverageReq
import app.response.EmptyResponse
import app.response.PartnerCoverageResponse
import app.session.SessionStore
import com.eltemex.app.core.CoreRepo
import com.eltemex.app.data.Area
import com.eltemex.app.data.PartnerCoverage
import java.io.IOException

class CoverageRepo(
    private val api: ApiService,
    private val session: SessionStore
) : CoreRepo() {
    suspend fun getCoverage(): ApiResult<PartnerCoverage?> {
        try {
            // The cached value is wrapped but not returned; coverage is always fetched again.
            session.get<PartnerCoverage?>("COVERAGE")?.let {
                ApiResult.Success(it)
            }
            val response = api.getCoverage()
            return if (response.isSuccess()) {
                // A missing body or missing data gives Success(null), and that null is stored too,
                // replacing any coverage cached earlier.
                var data = (response.body() as PartnerCoverageResponse?)?.data as PartnerCoverage?
                session.put("COVERAGE", data)

                ApiResult.Success(data)
            }
            else ApiResult.Error(response.getErrorMessage())
        } catch (e: IOException) {
            return ApiResult.Error(getErrorMessage(e))
        }
    }

    suspend fun postCoverage(allCoverage: Boolean?, districts: List<Area>?) =
        try {
            // Only area ids are sent, so districts with ids 3 and 7 become [3, 7]; a null list
            // stays null rather than becoming empty.
            val response =
                api.setCoverage(PartnerCoverageReq(allCoverage, districts?.map { it.id }))
            when {
                response.isSuccess() ->
                    ApiResult.Success((response.body() as EmptyResponse?)?.data)
                else -> ApiResult.Error(response.getErrorMessage())
            }
        } catch (e: IOException) {
            ApiResult.Error(getErrorMessage(e))
        }
}
