/*
 * Holds the state of a partner's home screen: it seeds the open/closed switch from the stored
 * user, writes each change of that switch back through UserRepo, and starts listening to chat
 * threads. On creation it also fetches service info for the user and moves loadState from 1 to
 * either 0 or 3. On success it works out whether delivery or pickup is open right now by checking
 * today's weekday and the current minute of day against each service's HH:MM window. Role strings
 * decide whether chat shows, whether the switch can be toggled and whether the pickup switch
 * appears.
 */
package app.ui.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.api.ApiResult
import app.repo.ChatRepo
import app.repo.ServiceRepo
import app.repo.UserRepo
import app.util.observe
import com.eltemex.app.core.CoreVm
import kotlinx.coroutines.launch
import java.util.Calendar

class HomePartnerVm(
    private val userRepo: UserRepo,
    chatRepo: ChatRepo,
    private val serviceRepo: ServiceRepo,
) : CoreVm() {

    @JvmField
    var loadState = ObservableField(2)
    @JvmField
    var hoursState = ObservableField(0)
    @JvmField
    val user = userRepo.user
    @JvmField
    val isOpen = ObservableField(false)
    var status: String? = null
    @JvmField
    val canToggleOpen = ObservableField(true)
    @JvmField
    val chatThreads = chatRepo.threadsLiveData
    /**
     * This is computed once at construction from the user held at that moment, so a later role
     * change does not update it.
     */
    val showChat = user?.role != "MITRA" && user?.role != "PERSONAL_SHOPPER"
    @JvmField
    var deliveryState = ObservableField(0)
    @JvmField
    var showPickupSwitch = ObservableField(false)
    val isOpenNow = ObservableField(false)

    init {
        if(user?.role == "PERSONAL_SHOPPER")
            canToggleOpen.set(false)

        // Seeds the switch from the stored store status before the observer below is attached.
        if (user?.store?.openStatus == "BUKA")
            isOpen.set(true)

        // The callback reads isOpen when it fires, maps true to BUKA and anything else (false or
        // null) to TUTUP, and saves that through userRepo in a coroutine.
        isOpen.observe {
            val open = isOpen.get()
            viewModelScope.launch {
                status = if (open == true) {
                    "BUKA"
                } else {
                    "TUTUP"
                }

                userRepo.setStatus(status!!)
            }
        }
        chatRepo.listenToThreads()


        viewModelScope.launch {
            loadState.set(1)

            val a = serviceRepo.getServiceInfoForUser(user)
            if(a is ApiResult.Error) {
                loadState.set(3)
                onFailed.setValue(a.message)
            } else if(a is ApiResult.Success) {
                loadState.set(0)

                val serviceInfo = a.value

                // Each time is expected as H:MM, for example "08:30", which gives 8*60+30 = 510. A
                // missing time gives 0, but a string without a colon or with non-digit parts
                // throws.
                val deliveryStartSplit = serviceInfo?.delivery?.startHour?.split(":")
                val deliveryStartInMin = deliveryStartSplit?.get(0)?.toInt().initZero() * 60 + deliveryStartSplit?.get(1)?.toInt().initZero()

                val deliveryEndSplit = serviceInfo?.delivery?.endHour?.split(":")
                val deliveryEndInMin = deliveryEndSplit?.get(0)?.toInt().initZero() * 60 + deliveryEndSplit?.get(1)?.toInt().initZero()

                val pickupStartSplit = serviceInfo?.pickup?.startHour?.split(":")
                val pickupStartInMin = pickupStartSplit?.get(0)?.toInt().initZero() * 60 + pickupStartSplit?.get(1)?.toInt().initZero()

                val pickupEndSplit = serviceInfo?.pickup?.endHour?.split(":")
                val pickupEndInMin = pickupEndSplit?.get(0)?.toInt().initZero() * 60 + pickupEndSplit?.get(1)?.toInt().initZero()

                val calendar = Calendar.getInstance()
                // Monday = 1 ... Sunday = 7
                var day = calendar.get(Calendar.DAY_OF_WEEK) - 1
                // Calendar's Sunday is 1, so it becomes 0 and is remapped to 7.
                if(day==0) day = 7
                val hourInMin = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
                // The range is inclusive at both ends. With a window of 08:00 to 17:30
                // (480..1050), 17:30 counts as open and 17:31 does not.
                val isOpenNowDelivery = serviceInfo?.delivery?.active == true && serviceInfo.delivery?.days?.contains(day) == true && (hourInMin in deliveryStartInMin..deliveryEndInMin)
                val isOpenNowPickup = serviceInfo?.pickup?.active == true && serviceInfo.pickup?.days?.contains(day) == true && (hourInMin in pickupStartInMin..pickupEndInMin)
                isOpenNow.set(isOpenNowDelivery || isOpenNowPickup)

                // The pickup switch is shown when delivery is active or when the role is
                // PERSONAL_SHOPPER, whatever the pickup settings.
                if(serviceInfo?.delivery?.active == true || user?.role == "PERSONAL_SHOPPER")
                    showPickupSwitch.set(true)

            }
        }
    }
}

private fun Int?.initZero(): Int = this ?: 0
