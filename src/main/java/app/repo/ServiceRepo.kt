/*
 * Manages delivery options and a store's service settings through the API service, wrapping
 * outcomes in ApiResult and turning failed responses and IOException into ApiResult.Error.
 * addDelivery creates or updates depending on whether a target is given. getServiceInfo fills any
 * missing delivery, pickup or personal-shopper hours with new OperationalHour objects.
 * postServiceInfo saves the server's returned settings in the session under "STORE_SERVICE".
 * getServiceInfoForUser reuses getServiceInfo by building a Store from the user's id.
 */
package app.repo

import app.api.ApiService
import app.api.ApiResult
import app.request.DeliveryReq
import com.eltemex.app.core.CoreRepo
import com.eltemex.app.data.Delivery
import com.eltemex.app.data.OperationalHour
import com.eltemex.app.data.Store
import com.eltemex.app.data.StoreService
import com.eltemex.app.data.User
import app.session.SessionStore
import java.io.IOException

class ServiceRepo(
    private val api: ApiService,
    private val session: SessionStore,
) : CoreRepo() {

    /**
     * A null target means create. Otherwise the target's id travels inside the request body, since
     * updateDelivery takes no separate id, so both paths send the same request shape.
     */
    suspend fun addDelivery(
        name: String?,
        description: String?,
        max: Int?,
        price: Long?,
        nextPrice: Long?,
        sameDay: Boolean?,
        target: Delivery?
    ): ApiResult<Delivery> {
        try {
            val request = DeliveryReq(
                target?.id,
                name,
                description,
                max,
                price,
                nextPrice,
                sameDay,
            )

            if (target != null){
                val response = api.updateDelivery(request)
                if (response.isSuccess) {
                    return ApiResult.Success(response.body?.data)
                } else {
                    return ApiResult.Error(response.getErrorMessage())
                }
            } else {
                val response = api.createDelivery(request)
                if (response.isSuccess) {
                    return ApiResult.Success(response.body?.data)
                } else {
                    return ApiResult.Error(response.getErrorMessage())
                }
            }
        } catch (e: IOException) {
            return ApiResult.Error(e.getErrorMessage())
        }
    }

    /**
     * Success may carry null when the body or its data is absent.
     */
    suspend fun getDeliveries(): ApiResult<MutableList<Delivery>?> {
        try {
            val response = api.getDeliveries()
            if (response.isSuccess) {
                return ApiResult.Success(response.body?.data)
            } else {
                return ApiResult.Error(response.getErrorMessage())
            }
        } catch (e: IOException) {
            return ApiResult.Error(e.getErrorMessage())
        }
    }

    suspend fun getServiceInfo(store: Store?): ApiResult<StoreService?> {

        try {
            session.get<StoreService>("STORE_SERVICE")?.let {
                ApiResult.Success(it)
            }
            val response = api.getMitraServices(store?.id)
            if (response.isSuccess) {
                // Missing delivery, pickup or personalShopper entries are replaced with default
                // OperationalHour objects, so callers get non-null hours for all three. When data
                // itself is null, nothing is set and Success carries null.
                response.body?.data.let {
                    if (it?.delivery == null) {
                        it?.delivery = OperationalHour()
                    }
                    if (it?.pickup == null) {
                        it?.pickup = OperationalHour()
                    }
                    if (it?.personalShopper == null) {
                        it?.personalShopper = OperationalHour()
                    }
                }

                // Unlike the other methods here, this Success also carries the response's message.
                return ApiResult.Success(response.body?.data, response.body?.message)
            } else {
                return ApiResult.Error(response.getErrorMessage())
            }
        } catch (e: IOException) {
            return ApiResult.Error(e.getErrorMessage())
        }
    }

    suspend fun postServiceInfo(user: User?, service: StoreService?): ApiResult<StoreService?> {
        try {
            val response = api.createMitraService(user?.id, service)
            if (response.isSuccess) {
                // The server's returned copy, not the service passed in, is what gets stored under
                // "STORE_SERVICE".
                session.put("STORE_SERVICE", response.body?.data)
                return ApiResult.Success(response.body?.data)
            } else {
                return ApiResult.Error(response.getErrorMessage())
            }
        } catch (e: IOException) {
            return ApiResult.Error(e.getErrorMessage())
        }
    }

    suspend fun getServiceInfoForUser(user: User?): ApiResult<StoreService?> {
        // The Store is built from the user's id alone, so the lookup sends the user id in place of
        // a store id. A null user gives a null id.
        val storeTemp = Store(user?.id)
        return getServiceInfo(storeTemp)

    }
}
