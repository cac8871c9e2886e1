/*
 * Wraps store API calls in ApiResult: the nearest-store list, a single store, a store's category
 * and product search. A success carries the response's data, while a non-success response or an
 * IOException becomes an Error from getErrorMessage. It also tracks a store's online status in the
 * Firestore "online" collection. listenOnline attaches a snapshot listener that pushes each update
 * into storeOnline, and setOnline writes that document's "online" field. Callers should observe
 * storeOnline after calling listenOnline.
 */
package app.repo

import androidx.lifecycle.MutableLiveData
import app.api.ApiResult
import app.api.ApiService
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.eltemex.app.core.CoreRepo
import com.eltemex.app.data.Category
import com.eltemex.app.data.Product
import com.eltemex.app.data.Store
import com.eltemex.app.data.StoreOnline
import java.io.IOException
import app.response.CategoryResponse
import app.response.ProductListResponse
import app.response.StoreListResponse
import app.response.StoreResponse
import app.session.SessionStore

class StoreRepo(
    private val api: ApiService,
    session: SessionStore,
    private val db: FirebaseFirestore
) : CoreRepo() {

    /**
     * Holds the latest StoreOnline decoded from the listened document, and is null when the
     * snapshot carries no object.
     */
    val storeOnline = MutableLiveData<StoreOnline>()

    /**
     * Keeps the current registration so that the next listenOnline call can detach it first.
     */
    private var onlineListener: ListenerRegistration? = null

    suspend fun fetchStores(lat: Double?, lng: Double?, query: String?) : ApiResult<List<Store>?> {
        return try {
            // Missing coordinates are sent as 0.0. For example, lat=null and lng=106.8 queries at
            // (0.0, 106.8), and the distances that come back are then cleared below.
            val res = api.getNearestMitra(lat ?: 0.0, lng ?: 0.0, query)
            if (super.isSuccess(res)) {
                val body = res.body() as StoreListResponse?
                val data = body?.data

                // Without a full location the returned distances are cleared
                if (lat == null || lng == null) {
                    data?.forEach { it.distance = null }
                }

                ApiResult.Success(data)
            } else {
                ApiResult.Error(getErrorMessage(res))
            }
        } catch (e: IOException) {
            ApiResult.Error(getErrorMessage(e))
        }
    }

    suspend fun getStore(id: Int?) : ApiResult<Store?> {
        return try {
            val res = api.getMitra(id)
            if (super.isSuccess(res)) {
                val body = res.body() as StoreResponse?
                ApiResult.Success(body?.data)
            } else {
                ApiResult.Error(getErrorMessage(res))
            }
        } catch (e: IOException) {
            ApiResult.Error(getErrorMessage(e))
        }
    }

    suspend fun getStoreCategory(storeId: Int?, categoryId: Int?) : ApiResult<Category?> {
        return try {
            val res = api.getMitraCategories(storeId, categoryId)
            if (super.isSuccess(res)) {
                val body = res.body() as CategoryResponse?
                ApiResult.Success(body?.data)
            } else {
                ApiResult.Error(getErrorMessage(res))
            }
        } catch (e: IOException) {
            ApiResult.Error(getErrorMessage(e))
        }
    }

    suspend fun searchProduct(id: Int?, query: String?) : ApiResult<List<Product>?> {
        return try {
            val res = api.searchMitraProducts(id, query)
            if (super.isSuccess(res)) {
                val body = res.body() as ProductListResponse?
                ApiResult.Success(body?.data)
            } else {
                ApiResult.Error(getErrorMessage(res))
            }
        } catch (e: IOException) {
            ApiResult.Error(getErrorMessage(e))
        }
    }

    /**
     * Each call removes the previous listener and adds a new one, which writes into
     * storeOnline.
     */
    fun listenOnline(id: Int?) {
        onlineListener?.remove()
        // A null id becomes the document name "null" through toString. On a listener error the
        // snapshot is null, so storeOnline is set to null and e is not read.
        onlineListener = this.db.collection("online").document(id.toString()).addSnapshotListener { s, e ->
            storeOnline.value = s?.toObject(StoreOnline::class.java)
        }
    }

    fun setOnline(id: Int?, status: Boolean) {
        // The returned Task is not awaited, so setOnline returns before the write completes.
        // update only changes the "online" field of an existing document.
        this.db.collection("online")
            .document(id.toString())
            .update("online", status)
    }

}
