/*
 * Sends recipe create, update and delete requests and fetches a store's recipes through the API
 * service, wrapping each outcome in an ApiResult. Each method turns a failed response or an
 * IOException into ApiResult.Error with a message, so callers don't see thrown I/O errors.
 * fetchRecipes copies each product's temp quantity into its qty holder before returning, so the
 * fetched list shows those quantities.
 */
package app.repo

import app.api.ApiService
import app.api.ApiResult
import app.request.RecipeProductReq
import app.request.RecipeReq
import com.eltemex.app.core.CoreRepo
import com.eltemex.app.data.Product
import com.eltemex.app.data.Recipe
import com.eltemex.app.data.Store
import app.session.SessionStore
import java.io.IOException

class RecipeRepo(
    private val api: ApiService,
    session: SessionStore,
) : CoreRepo() {

    /**
     * Chooses update or create by whether targetRecipe is null. The request carries targetRecipe's
     * id, which is null when creating. A null store sends a null store id.
     */
    suspend fun addRecipe(
        store: Store?,
        title: String?,
        recipeProducts: MutableList<Product>,
        targetRecipe: Recipe?
    ): ApiResult<Recipe> {
        try {
            // Each product becomes a request entry made of its id and the current value of its qty
            // holder. An empty product list gives a request with no products.
            val products = mutableListOf<RecipeProductReq>()
            recipeProducts.forEach {
                products.add(RecipeProductReq(it.id, it.qty.get()))
            }
            val request = RecipeReq(
                targetRecipe?.id,
                title,
                products
            )

            if (targetRecipe != null){
                val response = api.updateRecipe(store?.id, targetRecipe.id, request)
                if (response.isSuccess) {
                    return ApiResult.Success(response.body?.data)
                } else {
                    return ApiResult.Error(response.getErrorMessage())
                }
            } else {
                val response = api.createRecipe(store?.id, request)
                if (response.isSuccess) {
                    return ApiResult.Success(response.body?.data)
                } else {
                    return ApiResult.Error(response.getErrorMessage())
                }
            }
        } catch (e: IOException) {
            // Only IOException is caught here, so any other exception from the API call reaches
            // the caller.
            return ApiResult.Error(e.getErrorMessage())
        }
    }

    suspend fun deleteRecipe(
        store: Store?,
        targetRecipe: Recipe?
    ): ApiResult<Any> {
        try {
            // A null store or recipe is not rejected here; its null id is passed to the API as it
            // is.
            val response = api.deleteRecipe(store?.id, targetRecipe?.id)
            if (response.isSuccess) {
                return ApiResult.Success(response.body?.data)
            } else {
                return ApiResult.Error(response.getErrorMessage())
            }
        } catch (e: IOException) {
            return ApiResult.Error(e.getErrorMessage())
        }
    }

    suspend fun fetchRecipes(store: Store?): ApiResult<MutableList<Recipe>?> {
        try {
            val response = api.getRecipes(store?.id)
            if (response.isSuccess) {
                // Set each product's quantity from its temp quantity
                response.body?.data?.forEach { recipe ->
                    recipe.products.forEach { product ->
                        product.qty.set(product.tempQty)
                    }
                }
                // This returns the same list whose quantities were just set. It is null when the
                // body or its data is missing, and it is still wrapped as Success.
                return ApiResult.Success(response.body?.data)
            } else {
                return ApiResult.Error(response.getErrorMessage())
            }
        } catch (e: IOException) {
            return ApiResult.Error(e.getErrorMessage())
        }
    }

}
