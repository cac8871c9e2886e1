/*
 * Sets up the checkout delivery screen from the cached order, the user and the cached location.
 * Order type 2 turns on delivery and starts a coroutine. That coroutine fetches the store's
 * service info and splits its pickup start and end "HH:mm" strings into integer hours and minutes,
 * plus text fields for display. The recipient and location steps later in init don't wait for that
 * coroutine. Recipient name and phone come from the order when set, and from the user otherwise.
 */
package app.ui.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repo.LocationRepo
import app.repo.OrderRepo
import app.repo.ServiceRepo
import app.repo.UserRepo
import com.eltemex.app.core.CoreVm
import com.eltemex.app.data.Location
import kotlinx.coroutines.launch

class CheckoutDeliveryVm(
    @JvmField
    val orderRepository: OrderRepo,
    userRepo: UserRepo,
    private val locationRepository: LocationRepo,
    serviceRepo: ServiceRepo
) : CoreVm() {

    /**
     * The four pickup fields are set only inside the delivery coroutine, so for non-delivery
     * orders they stay null.
     */
    @JvmField
    var pickupStartHour: Int? = null
    @JvmField
    var pickupEndHour: Int? = null
    var pickupStartMinute: Int? = null
    var pickupEndMinute: Int? = null
    @JvmField
    var user = userRepo.user
    @JvmField
    var order = orderRepository.getOrder()
    /**
     * Read once from the cache at construction and never refreshed.
     */
    @JvmField
    val location = locationRepository.getCachedLocation()
    @JvmField
    var locationInfo = ObservableField("")
    @JvmField
    var recipientPhone = ObservableField("")
    @JvmField
    var recipientName = ObservableField("")
    @JvmField
    val isDelivery = ObservableField(false)
    val locationData = MutableLiveData<Location>()
    var startHourText = ObservableField("")
    var startMinuteText = ObservableField("")
    var endHourText = ObservableField("")
    var endMinuteText = ObservableField("")
    @JvmField
    val startTimeText = ObservableField("")
    @JvmField
    val endTimeText = ObservableField("")

    init {
        // Type 2 is the only value that turns on delivery; any other type leaves isDelivery false
        // and skips the service fetch entirely.
        if (order.type == 2) {
            isDelivery.set(true)
        }

        if (isDelivery.get() == true) {
            viewModelScope.launch {
                showProgress.value = true
                val result = serviceRepo.getServiceInfo(order.store)
                // A null value leaves service null, so every pickup Int below becomes 0 and the
                // text fields are set to null.
                val service = result.value
                val pickupStartHour = service?.pickup?.startHour
                val pickupEndHour = service?.pickup?.endHour

                // Hours are given as "HH:mm"; missing values count as 0
                this@CheckoutDeliveryVm.pickupStartHour = pickupStartHour?.split(":")?.get(0)?.toInt() ?: 0
                this@CheckoutDeliveryVm.pickupEndHour = pickupEndHour?.split(":")?.get(0)?.toInt() ?: 0
                // For example, a start of "09:30" splits into ["09", "30"], giving hour 9 and
                // minute 30.
                this@CheckoutDeliveryVm.pickupStartMinute = pickupStartHour?.split(":")?.get(1)?.toInt() ?: 0
                this@CheckoutDeliveryVm.pickupEndMinute = pickupEndHour?.split(":")?.get(1)?.toInt() ?: 0
                // The text fields keep the raw split parts, so leading zeros survive, unlike the
                // Int fields: "09:30" gives startTimeText "09 : 30".
                startHourText.set(pickupStartHour?.split(":")?.get(0))
                startMinuteText.set(pickupStartHour?.split(":")?.get(1))
                endHourText.set(pickupEndHour?.split(":")?.get(0))
                endMinuteText.set(pickupEndHour?.split(":")?.get(1))
                startTimeText.set("${startHourText.get()} : ${startMinuteText.get()}")
                endTimeText.set("${endHourText.get()} : ${endMinuteText.get()}")

                // Progress is cleared only after every pickup field has been set.
                showProgress.value = false
            }
        }

        val orderName = orderRepository.getOrder().nameRecipient
        // A null or empty recipient name on the order falls back to the user's name, which may
        // itself be null when user is null.
        if (orderName.isNullOrEmpty()) {
            recipientName.set(user?.name)
        } else {
            recipientName.set(orderRepository.getOrder().nameRecipient)
        }

        val orderPhoneNumber = orderRepository.getOrder().phoneRecipient
        if (orderPhoneNumber.isNullOrEmpty()) {
            recipientPhone.set(user?.phoneNumber)
        } else {
            recipientPhone.set(orderRepository.getOrder().phoneRecipient)
        }
        locationInfo.set(location?.info)
        // The map location comes from the order's store, not from the cached location. A null
        // store yields a Location whose fields are all null.
        val longitude = order.store?.longitude
        val latitude = order.store?.latitude
        val info = order.store?.partnerAddress
        locationData.value = Location(info, latitude, longitude)
    }
}
