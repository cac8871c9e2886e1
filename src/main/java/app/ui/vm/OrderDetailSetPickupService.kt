/*
 * Fetches the store's service info and splits its pickup start and end times at ':' into hour and
 * minute parts. The parts are stored as integers in the selection fields and as text in the
 * recipient and address fields, and then joined into the store name and address.
 */
package app.ui.vm

import androidx.lifecycle.viewModelScope
import com.eltemex.app.data.Order
import kotlinx.coroutines.launch

fun OrderDetailVm.setPickupService(order: Order) {
    viewModelScope.launch {
        showProgress.value = true
        val result = serviceRepo.getServiceInfo(order.store)

        val startHour = result.value?.pickup?.startHour
        val endHour = result.value?.pickup?.endHour

        // For example, a start time of "09:30" gives 9 and 30 here and on the minute line; a
        // missing time gives 0 for the integer fields.
        selectedStatus = startHour?.split(":")?.get(0)?.toInt() ?: 0
        selectedType = endHour?.split(":")?.get(0)?.toInt() ?: 0

        selectedPaymentType = startHour?.split(":")?.get(1)?.toInt() ?: 0
        selectedAddressId = endHour?.split(":")?.get(1)?.toInt() ?: 0

        recipientName.set(startHour?.split(":")?.get(0))
        recipientPhone.set(startHour?.split(":")?.get(1))

        addressDetail.set(endHour?.split(":")?.get(0))
        landmark.set(endHour?.split(":")?.get(1))

        getStoreName().set("${recipientName.get()} : ${recipientPhone.get()}")
        getStoreAddress().set("${addressDetail.get()} : ${landmark.get()}")

        showProgress.value = false
    }
}
