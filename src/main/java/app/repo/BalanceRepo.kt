/*
 * Wraps the balance endpoints of ApiService and turns each HTTP response into an ApiResult for
 * callers. Every method follows one path: make the suspend call, check isSuccess, cast the body to
 * the response type expected for that endpoint, then return its data as Success or the error
 * message as Error. Only IOException is caught, so any other exception, including a failed cast,
 * reaches the caller.
 */
package app.repo

import app.api.ApiResult
import app.api.ApiService
import retrofit2.Response
import app.request.TopUpReq
import app.request.WithdrawReq
import app.response.BalanceRequestResponse
import app.response.TopUpData
import app.response.TopUpDataResponse
import app.response.WithdrawData
import app.response.WithdrawDataResponse
import app.session.SessionStore
import app.util.ImageUtils
import com.eltemex.app.core.CoreRepo
import com.eltemex.app.data.BalanceRequest
import com.eltemex.app.data.Bank
import java.io.IOException

class BalanceRepo(
    private val api: ApiService,
    session: SessionStore,
) : CoreRepo() {

    /**
     * Returns Success with null data when the body is missing, because the safe call on data keeps
     * the null instead of failing.
     */
    suspend fun getTopUps(): ApiResult<TopUpData?> {
        return try {
            val result = api.getTopups()
            if (result.isSuccess()) {
                val data = result.body as TopUpDataResponse?
                ApiResult.Success(
                    data = data?.data
                )
            } else {
                ApiResult.Error(result.getErrorMessage())
            }
        } catch (e: IOException) {
            ApiResult.Error(e.getErrorMessage())
        }
    }

    suspend fun getWithdraws(): ApiResult<WithdrawData?> {
        return try {
            val result = api.getWithdraw()
            if (result.isSuccess()) {
                val data = result.body as WithdrawDataResponse?
                ApiResult.Success(
                    data = data?.data
                )
            } else {
                ApiResult.Error(result.getErrorMessage())
            }
        } catch (e: IOException) {
            ApiResult.Error(e.getErrorMessage())
        }
    }

    /**
     * Nullable inputs pass into TopUpReq unchanged, so a null bank sends a null id. The try also
     * covers image preparation, so an IOException raised there comes back as Error, the same as a
     * network failure.
     */
    suspend fun topUp(amount: Long?, bank: Bank?, proofOfTransfer: String?, author: String?): ApiResult<BalanceRequest?> {
        return try {
            // The proof image is resized and encoded into a string before upload
            val proofString = ImageUtils.encode(ImageUtils.resize(proofOfTransfer))
            val result = api.createTopup(
                TopUpReq(
                    amount,
                    bank?.id,
                    proofString,
                    author
                )
            )
            if (result.isSuccess()) {
                // Unlike the two list calls, this result carries the server's message in Success
                // alongside the created request.
                val data = result.body as BalanceRequestResponse?
                ApiResult.Success(
                    data = data?.data,
                    message = data?.message
                )
            } else {
                ApiResult.Error(result.getErrorMessage())
            }
        } catch (e: IOException) {
            ApiResult.Error(e.getErrorMessage())
        }
    }

    /**
     * Sends the amount and the type flag unchanged in a WithdrawReq. Like topUp, it reports the
     * created request together with the server message.
     */
    suspend fun withdraw(amount: Long, type: Boolean): ApiResult<BalanceRequest?> {
        return try {
            val result: Response<*> = api.requestWithdraw(
                WithdrawReq(
                    amount,
                    type
                )
            )
            if (result.isSuccess()) {
                val data = result.body as BalanceRequestResponse?
                ApiResult.Success(
                    data = data?.data,
                    message = data?.message
                )
            } else {
                ApiResult.Error(result.getErrorMessage())
            }
        } catch (e: IOException) {
            ApiResult.Error(e.getErrorMessage())
        }
    }
}
