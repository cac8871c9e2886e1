/*
 * Drives the checkout payment screen. On creation it fetches the distance to the store, stores it
 * on the order and recomputes the totals. It then loads the store's service info and flags the
 * store as closed when the current time falls outside the opening hours. Bank and delivery-method
 * lists are fetched once, cached in lists, and announced through one-shot events. updateTotal
 * copies the server's pricing into the observable fields and into the persisted order, and every
 * caller observes onTotalUpdated for completion.
 */
package app.ui.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.api.ApiResult
import app.repo.OrderRepo
import app.repo.ServiceRepo
import app.repo.UserRepo
import app.repo.VoucherRepo
import app.util.SingleLiveEvent
import com.eltemex.app.core.CoreVm
import com.eltemex.app.data.Bank
import com.eltemex.app.data.Delivery
import com.eltemex.app.data.OperationalHour
import com.eltemex.app.data.StoreService
import com.eltemex.app.data.Voucher
import java.util.Calendar
import kotlinx.coroutines.launch

class CheckoutPaymentVm(val repo: OrderRepo, val voucherRepo: VoucherRepo, userRepo: UserRepo, serviceRepo: ServiceRepo) : CoreVm() {
    companion object {
        const val ZERO = 0
    }

    var storeService: StoreService? = null
    @JvmField
    var pendingTasks = ObservableField<Int>(1)
    @JvmField
    val isClosed = ObservableField<Boolean>(false)
    val deliveryMethods = arrayListOf<Delivery>()
    val banks = arrayListOf<Bank>()
    val vouchers = arrayListOf<Voucher>()

    var user = userRepo.user
    @JvmField
    var order = ObservableField(repo.getOrder())
    /**
     * Read once at construction, so a later change to the order's location is not reflected here.
     */
    val location = order.get()?.location
    @JvmField
    var discount = ObservableField<Long>(0L)
    @JvmField
    var subTotal = ObservableField<Long>(0L)
    @JvmField
    var total = ObservableField<Long>(0L)
    @JvmField
    var deliveryCost = ObservableField<Long>(0L)
    @JvmField
    var isProcessing = ObservableField(false)
    @JvmField
    val isPickup = ObservableField(false)

    @JvmField
    var onDeliveryMethodLoaded = SingleLiveEvent<String?>()
    @JvmField
    var onBankInfoLoaded = SingleLiveEvent<String?>()
    @JvmField
    var onNotice = SingleLiveEvent<String?>()
    @JvmField
    var onCount = SingleLiveEvent<Int?>()
    @JvmField
    var onVoucherError = SingleLiveEvent<String?>()
    @JvmField
    var onTotalUpdated = SingleLiveEvent<Void?>()

    @JvmField
    var uniqueCode = 0

    init {
        viewModelScope.launch {
            val result = repo.getDistance(order.get()?.location?.latitude, order.get()?.location?.longitude, order.get()?.store?.id)
            // The store distance is only overwritten and saved when the server returns one;
            // otherwise the earlier value is kept for pricing.
            if (result.value?.distance != null) {
                order.get()?.store?.distance = result.value?.distance?.toDouble()
                repo.saveOrder(order.get())
            }

            updateTotal()

            val result2 = serviceRepo.getServiceInfo(order.get()?.store)
            storeService = result2.value

            val type = order.get()?.type
            // Orders of type 3 skip the opening-hours check entirely, so isClosed keeps its
            // initial false.
            if (type != 3) {
                // Opening hours of the chosen service: pickup for type 2, delivery otherwise
                val hours: OperationalHour? = if (type == 2) storeService?.pickup else storeService?.delivery

                val start = hours?.startHour?.split(":")
                // An "HH:mm" string becomes minutes since midnight, e.g. "08:30" gives 8*60+30 =
                // 510; missing hours or parts count as 0.
                val startMinutes = (start?.get(0)?.toInt() ?: 0) * 60 + (start?.get(1)?.toInt() ?: 0)
                val end = hours?.endHour?.split(":")
                val endMinutes = (end?.get(0)?.toInt() ?: 0) * 60 + (end?.get(1)?.toInt() ?: 0)

                val calendar = Calendar.getInstance()
                // Calendar starts the week with Sunday = 1; here Monday = 1 ... Sunday = 7
                val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1
                // Example: Sunday gives DAY_OF_WEEK 1, minus 1 is 0, mapped to 7; Monday gives 2-1
                // = 1.
                val day = if (dayOfWeek == 0) 7 else dayOfWeek
                val now = (calendar.get(Calendar.HOUR_OF_DAY) * 60) +
                        calendar.get(Calendar.MINUTE)

                val isOpenDay = hours?.days?.contains(day) == true

                // Both bounds are inclusive: with 08:00–17:00, 17:00 (1020) is open and 17:01
                // (1021) is closed. When no hours are known, isOpenDay is false, so the store
                // counts as closed.
                isClosed.set(!(isOpenDay && now >= startMinutes && now <= endMinutes))
            }
        }

        // These flags are set directly in init rather than inside the launched coroutine, so they
        // do not wait on the network calls above.
        if (order.get()?.type == 2) {
            isPickup.set(true)
        }

        if (order.get()?.uniqueCode != null) {
            uniqueCode = order.get()?.uniqueCode!!
        }
    }

    fun loadBankInfo() = viewModelScope.launch {
        // Once loaded, later calls only re-fire the event, and the screen reuses the cached banks
        // list.
        if (banks.isNotEmpty()) {
            onBankInfoLoaded.value = null
            return@launch
        }

        showProgress.value = true
        val result = repo.getPaymentMethods()
        showProgress.value = false

        if (result is ApiResult.Success) {
            result.value?.let { banks.addAll(it) }
            onBankInfoLoaded.value = null
        } else {
            onFailed.value = result.message
        }
    }

    fun loadDeliveryMethod() = viewModelScope.launch {
        if (deliveryMethods.isNotEmpty()) {
            onDeliveryMethodLoaded.value = null
            return@launch
        }

        showProgress.value = true
        val result = repo.getDeliveryMethods(order.get()?.store)
        showProgress.value = false

        if (result is ApiResult.Success) {
            result.value?.forEach {
                // Each method is priced against the store distance, or 0.0 when unknown, before it
                // is cached and the event fires.
                repo.calculateDeliveryPrice(order.get()?.store?.distance ?: 0.0, it)
            }
            result.value?.let { deliveryMethods.addAll(it) }
            onDeliveryMethodLoaded.value = null
        } else {
            onFailed.value = result.message
        }
    }

    fun updateTotal() = viewModelScope.launch {
        pendingTasks.set(1)

        val result = repo.updateTotal(
            order.get()?.products,
            order.get()?.store?.distance,
            order.get()?.voucher?.id,
            order.get()?.delivery?.id
        )

        if (result is ApiResult.Success) {
            onSuccess.value = null
            discount.set(result.value?.discount)
            deliveryCost.set(result.value?.deliveryCost)
            subTotal.set(result.value?.subTotal)
            repo.saveOrder(order.get())
            // Example: a server total of 50000 with a uniqueCode of 123 displays 50123, while the
            // order itself stores the plain 50000 on the next lines.
            total.set(result.value?.total!! + order.get()?.uniqueCode!!)
            order.get()?.delivery?.price = result.value?.deliveryCost!!
            repo.saveOrder(order.get())
            order.get()?.total = result.value?.total
            repo.saveOrder(order.get())
            order.get()?.discount = result.value?.discount
            repo.saveOrder(order.get())
            order.get()?.voucher = result.value?.voucher
        } else {
            // A failed update is reported as a voucher error, and the order's voucher is cleared
            // in memory only; this branch does not save it.
            onVoucherError.value = result.message
            order.get()?.voucher = null
        }

        // Runs after both success and failure, so observers of onTotalUpdated always learn the
        // request has finished.
        pendingTasks.set(0)
        onTotalUpdated.value = null
    }
}
