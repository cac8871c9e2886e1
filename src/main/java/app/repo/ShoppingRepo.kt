/*
 * Fetches the shopping list from the API and wraps it in ApiResult: a successful response yields
 * its data list, which may be null, while a non-success response or an IOException becomes an
 * Error built by getErrorMessage.
 */
package app.repo

import app.api.ApiResult
import app.api.ApiService
import com.eltemex.app.core.CoreRepo
import com.eltemex.app.data.Shopping
import java.io.IOException
import app.response.ShoppingListResponse
import app.session.SessionStore

class ShoppingRepo(
    private val api: ApiService,
    session: SessionStore
) : CoreRepo() {

    suspend fun getShoppingList() : ApiResult<List<Shopping>?> {
        return try {
            val res = api.getShoppingList()
            if (super.isSuccess(res)) {
                val body = res.body() as ShoppingListResponse?
                ApiResult.Success(body?.data)
            } else {
                ApiResult.Error(getErrorMessage(res))
            }
        } catch (e: IOException) {
            // Only IOException is caught here; any other exception propagates to the caller.
            ApiResult.Error(getErrorMessage(e))
        }
    }

}
