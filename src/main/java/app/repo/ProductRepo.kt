/*
 * Wraps the product API calls in suspend functions that each return an ApiResult. Every method
 * follows the same path: it builds the request, awaits the ApiService call, and returns Success
 * with the body's data when isSuccess() holds, or Error with a message from getErrorMessage
 * otherwise. An IOException thrown during the call is caught and also becomes an Error.
 */
package app.repo

import app.api.ApiResult
import app.api.ApiService
import app.request.ProductReq
import app.session.SessionStore
import app.util.ImageUtils
import com.eltemex.app.core.CoreRepo
import com.eltemex.app.data.Category
import com.eltemex.app.data.Product
import com.eltemex.app.data.ProductUnit
import java.io.File
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ProductRepo(
    private val api: ApiService,
    val session: SessionStore
) : CoreRepo() {

    // Updates the given product when one is passed, otherwise creates a new one.
    suspend fun addProduct(
        name: String?,
        description: String?,
        image: String?,
        price: Long?,
        unit: ProductUnit?,
        stock: Long?,
        category: Category?,
        available: Boolean?,
        product: Product?,
        commission: Long?
    ): ApiResult<Product?> {
        try {
            // A null or empty image path puts null in the request. Otherwise the image is resized
            // first and then encoded.
            val image_b64 = if (image.isNullOrEmpty()) null else ImageUtils.encode(ImageUtils.resize(image))
            // product?.id is null when creating, so only updates carry an id. Unit and category
            // are sent only as their ids, which are null when they are absent.
            val req = ProductReq(
                product?.id,
                name,
                description,
                image_b64,
                price,
                unit?.id,
                stock,
                category?.id,
                available,
                commission
            )
            // Whether to update or create depends only on product being non-null, not on whether
            // its id is set.
            val respond = if (product != null) api.updateProduct(req) else api.createProduct(req)
            return if (respond.isSuccess()) {
                // Both the body and its data may be null, so a Success can hold null.
                ApiResult.Success(respond.body()?.data)
            } else {
                ApiResult.Error(message = getErrorMessage(respond))
            }
        } catch (e: IOException) {
            // Only IOException is caught here; any other exception propagates to the caller.
            return ApiResult.Error(message = getErrorMessage(e))
        }
    }

    suspend fun getCategories(): ApiResult<List<Category>?> {
        try {
            val respond = api.getCategories()
            return if (respond.isSuccess()) {
                ApiResult.Success(respond.body()?.data)
            } else {
                ApiResult.Error(message = getErrorMessage(respond))
            }
        } catch (e: IOException) {
            return ApiResult.Error(message = getErrorMessage(e))
        }
    }

    suspend fun getProducts(query: String?): ApiResult<List<Product>?> {
        try {
            // The query is passed through unchanged, including null.
            val respond = api.searchProducts(query)
            return if (respond.isSuccess()) {
                ApiResult.Success(respond.body()?.data)
            } else {
                ApiResult.Error(message = getErrorMessage(respond))
            }
        } catch (e: IOException) {
            return ApiResult.Error(message = getErrorMessage(e))
        }
    }

    /**
     * The list elements are typed as nullable, so callers must handle null entries.
     */
    suspend fun getUnits(): ApiResult<List<ProductUnit?>?> {
        try {
            val respond = api.getUnits()
            return if (respond.isSuccess()) {
                ApiResult.Success(respond.body()?.data)
            } else {
                ApiResult.Error(message = getErrorMessage(respond))
            }
        } catch (e: IOException) {
            return ApiResult.Error(message = getErrorMessage(e))
        }
    }

    suspend fun uploadMassUpdateFile(file: File): ApiResult<Any?> {
        try {
            val requestBody = file.asRequestBody("multipart/form-data".toMediaType())
            // The whole file goes in a form field named "file", using the file's own name.
            val filePart = MultipartBody.Part.createFormData("file", file.name, requestBody)
            val respond = api.massUpdate(filePart)
            return if (respond.isSuccess()) {
                // The response body is ignored, so this Success carries no data.
                ApiResult.Success()
            } else {
                ApiResult.Error(message = getErrorMessage(respond))
            }
        } catch (e: IOException) {
            return ApiResult.Error(message = getErrorMessage(e))
        }
    }
}
