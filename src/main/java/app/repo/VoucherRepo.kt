/*
 * Lists the user's vouchers and redeems a voucher code through the API, returning ApiResult. A
 * success wraps the response data, while a non-success response or an IOException becomes an Error
 * from getErrorMessage.
 */
package app.repo

import app.api.ApiResult
import app.api.ApiService
import com.eltemex.app.core.CoreRepo
import com.eltemex.app.data.SampleMessage
import com.eltemex.app.data.Voucher
import java.io.IOException
import app.response.VoucherListResponse
import app.session.SessionStore

class VoucherRepo(
    private val api: ApiService,
    session: SessionStore
) : CoreRepo() {

    suspend fun fetchMyVoucher() : ApiResult<List<Voucher>?> {
        return try {
            val res = api.getVouchers()
            if (super.isSuccess(res)) {
                val body = res.body() as VoucherListResponse?
                ApiResult.Success(body?.data)
            } else {
                ApiResult.Error(getErrorMessage(res))
            }
        } catch (e: IOException) {
            ApiResult.Error(getErrorMessage(e))
        }
    }

    suspend fun claimVoucher(code: String?) : ApiResult<SampleMessage?> {
        return try {
            val res = api.redeemVoucher(code)
            if (super.isSuccess(res)) {
                // The whole redeem body is read as SampleMessage, and its message goes into
                // Success as a second argument beside it.
                val body = res.body() as SampleMessage?
                ApiResult.Success(body, body?.message)
            } else {
                ApiResult.Error(getErrorMessage(res))
            }
        } catch (e: IOException) {
            ApiResult.Error(getErrorMessage(e))
        }
    }

}
