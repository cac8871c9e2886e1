/*
 * Holds a user's delivery and pickup service settings for data binding. Construction launches a
 * load through repo and puts the result into service. An observer on service copies its active
 * flags and day numbers into deliveryActive, pickupActive and the two seven-entry day lists. Once
 * the load attempt ends, toggling either active flag launches the matching action with the new
 * value. saveDelivery and savePickup write the checked days back into service's day lists and post
 * the whole service through repo.
 */
package app.ui.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.api.ApiResult
import app.repo.ServiceRepo
import app.repo.UserRepo
import app.util.ListObserver
import app.util.SingleLiveEvent
import com.eltemex.app.R
import com.eltemex.app.core.CoreVm
import com.eltemex.app.data.StoreService
import kotlinx.coroutines.launch

class ServiceVm(
    val repo : ServiceRepo,
    userRepo : UserRepo
) : CoreVm() {

    // 2 initially, 1 while loading, 0 once loaded
    @JvmField
    var loading = ObservableField<Int>(2)
    val user = userRepo.user

    @JvmField
    val service = ObservableField<StoreService>(StoreService())
    @JvmField
    val deliveryActive = ObservableField<Boolean>(false)
    @JvmField
    val pickupActive = ObservableField<Boolean>(false)

    /**
     * Fired once when the load attempt in init ends, whether or not it succeeded.
     */
    @JvmField
    val loaded = SingleLiveEvent<Void>()

    /**
     * One flag per day number 1 to 7, stored at index number minus 1.
     */
    @JvmField
    val deliveryDays: ArrayList<ObservableField<Boolean>> = arrayListOf(
        ObservableField(false), ObservableField(false), ObservableField(false),
        ObservableField(false), ObservableField(false), ObservableField(false),
        ObservableField(false)
    )
    @JvmField
    val pickupDays : ArrayList<ObservableField<Boolean>> = arrayListOf(
        ObservableField(false), ObservableField(false), ObservableField(false),
        ObservableField(false), ObservableField(false), ObservableField(false),
        ObservableField(false)
    )

    /**
     * Positions 1 and 2 give the delivery start and end hour, and 3 to 6 give the pickup start,
     * end, takeOrder start and takeOrder end hour. Any other position, such as 0, gives "00:00",
     * and a missing service part gives null.
     */
    fun getHourText(position : Int) : String? {
        return when(position) {
            1 -> service.get()?.delivery?.startHour
            2 -> service.get()?.delivery?.endHour
            3 -> service.get()?.pickup?.startHour
            4 -> service.get()?.pickup?.endHour
            5 -> service.get()?.pickup?.takeOrderStartHour
            6 -> service.get()?.pickup?.takeOrderEndHour
            else -> "00:00"
        }
    }

    init {
        // Delivery days [1, 3] set entries 0 and 2 to true.
        ListObserver.observe(service, {
            val theService = service.get()
            deliveryActive.set(theService?.delivery?.active)
            pickupActive.set(theService?.pickup?.active)
            theService?.delivery?.days?.forEach {
                deliveryDays[it - 1].set(true)
            }
            theService?.pickup?.days?.forEach {
                pickupDays[it - 1].set(true)
            }
        })

        viewModelScope.launch {
            loading.set(1)
            val result = repo.getServiceInfoForUser(user)
            if (result is ApiResult.Success) {
                loading.set(0)
                service.set(result.value)
            }
            loaded.value = null

            // Attached only after the load attempt, so each later change to deliveryActive
            // launches a new coroutine that runs SetDeliveryActiveAction with the current value.
            ListObserver.observe(deliveryActive, {
                val active = deliveryActive.get()
                viewModelScope.launch {
                    SetDeliveryActiveAction(this@ServiceVm, active, null).invokeSuspend(Unit)
                }
            })

            ListObserver.observe(pickupActive, {
                val active = pickupActive.get()
                viewModelScope.launch {
                    SetPickupActiveAction(this@ServiceVm, active, null).invokeSuspend(Unit)
                }
            })
        }
    }

    /**
     * Stops with a toast when delivery is active but no day is checked. Otherwise it syncs the day
     * flags into service and posts it, with the progress indicator shown around the call.
     */
    fun saveDelivery() = viewModelScope.launch {
        if (deliveryActive.get() == true) {
            if (deliveryDays.firstOrNull { it.get() == true } == null) {
                showToast.value = getString(R.string.error_empty_service_days)
                return@launch
            }
        }

        // For each flag, index + 1 is added to or removed from the delivery days only when the
        // list disagrees; a checked index 2 adds 3 if absent. A null days list is left unchanged
        // because neither comparison matches.
        deliveryDays.forEachIndexed { index, day ->
            val days = service.get()?.delivery?.days
            if (day.get() == true && days?.contains(index + 1) == false) {
                days.add(index + 1)
            } else if (day.get() == false && days?.contains(index + 1) == true) {
                days.remove(index + 1)
            }
        }

        showProgress.value = true
        repo.postServiceInfo(user, service.get())
        showProgress.value = false
    }

    /**
     * Same as saveDelivery, using the pickup toggle, flags and days.
     */
    fun savePickup() = viewModelScope.launch {
        if (pickupActive.get() == true) {
            if (pickupDays.firstOrNull { it.get() == true } == null) {
                showToast.value = getString(R.string.error_empty_service_days)
                return@launch
            }
        }

        pickupDays.forEachIndexed { index, day ->
            val days = service.get()?.pickup?.days
            if (day.get() == true && days?.contains(index + 1) == false) {
                days.add(index + 1)
            } else if (day.get() == false && days?.contains(index + 1) == true) {
                days.remove(index + 1)
            }
        }

        showProgress.value = true
        repo.postServiceInfo(user, service.get())
        showProgress.value = false
    }
}
