/*
 * Fetches a single article or a list of articles by id from the API service and returns an
 * ApiResult: Success with the body's data on a successful response, an Error from the response
 * otherwise, and an Error from an IOException, while other exceptions propagate.
 */
package app.repo

import app.api.ApiResult
import app.api.ApiService
import com.eltemex.app.core.CoreRepo
import com.eltemex.app.data.Article
import java.io.IOException
import app.session.SessionStore

class ArticleRepo(val api: ApiService, session: SessionStore) : CoreRepo() {

    suspend fun getArticle(id: Int?) : ApiResult<Article> {
        return try {
            // The id may be null and is handed to the service as is.
            val response = api.getArticle(id)

            if (response.isSuccess) {
                return ApiResult.Success(response.body()?.data)
            } else {
                ApiResult.Error(response.getErrorMessage())
            }
        } catch (e: IOException) {
            ApiResult.Error(e.getErrorMessage())
        }
    }

    suspend fun getArticles(id: Int?) : ApiResult<List<Article>> {
        return try {
            val response = api.getArticles(id)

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
