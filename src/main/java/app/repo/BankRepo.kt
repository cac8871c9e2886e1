/*
 * Reads and saves the user's bank account through ApiService and mirrors it in the session under
 * the key BANK. Both methods write to that cache only after a successful response, and both turn
 * failures and IOException into ApiResult.Error.
 */
package app.repo

import app.api.ApiResult
import app.api.ApiService
import app.request.BankAccountReq
import app.response.BankResponse
import app.response.EmptyResponse
import app.session.SessionStore
import com.eltemex.app.core.CoreRepo
import com.eltemex.app.data.Bank
import java.io.IOException

class BankRepo(
    private val api: ApiService,
    private val session: SessionStore,
) : CoreRepo() {

    suspend fun getBankAccount() : ApiResult<Bank?> {
        return try {
            val cache = session.get("BANK") as Bank?
            // The cached result is built but not returned; the account is always fetched again
            if (cache != null) ApiResult.Success(data = cache)
            val result = api.getBankAccounts()
            if (result.isSuccess()) {
                // A successful fetch always overwrites the cached account. It stores null when the
                // body or its data is missing.
                session.put("BANK", (result.body as BankResponse?)?.data)
                val data = result.body as BankResponse?
                ApiResult.Success(data = data?.data)
            } else {
                ApiResult.Error(result.getErrorMessage())
            }
        } catch (e: IOException) {
            ApiResult.Error(e.getErrorMessage())
        }
    }

    suspend fun saveBankAccount(
        bankName: String?,
        accountName: String?,
        accountNumber: String?
    ): ApiResult<Any?> {
        return try {
            // The request takes the account number before the account name, which differs from the
            // parameter order of this method.
            val result = api.addBankAccount(
                BankAccountReq(
                    bankName,
                    accountNumber,
                    accountName
                )
            )

            if (result.isSuccess()) {
                // The cache is filled from the submitted values rather than from the reply, which
                // is read as an EmptyResponse.
                val bankAccount = Bank(
                    bankName = bankName,
                    accountName = accountName,
                    accountNumber = accountNumber
                )
                session.put("BANK", bankAccount)
                val data = result.body as EmptyResponse?
                ApiResult.Success(data = data?.data)
            } else {
                ApiResult.Error(result.getErrorMessage())
            }

        } catch (e: IOException) {
            ApiResult.Error(e.getErrorMessage())
        }
    }
}
