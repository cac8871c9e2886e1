/*
 * Loads the order's delivery, payment and voucher options into lists, then uses the store's
 * service hours to set the processing flag. The calls run one after another in a single coroutine,
 * and each list is appended only when its result holds a value.
 */
package app.ui.vm

import androidx.lifecycle.viewModelScope
import com.eltemex.app.data.Store
import kotlinx.coroutines.launch
import java.util.Calendar

fun OrderDetailVm.setMethod(store: Store) {
    viewModelScope.launch {
        val deliveryResult = orderRepo.getDeliveryMethods(store)
        deliveryResult.value?.let { deliveryMethods ->
            /** delivery prices **/
            calculateDeliveryPrices(deliveryMethods)
            deliveries.addAll(deliveryMethods)
        }

        val paymentResult = orderRepo.getPaymentMethods()
        paymentResult.value?.let { banks.addAll(it) }

        val voucherResult = voucherRepo.fetchMyVoucher()
        voucherResult.value?.let { vouchers.addAll(it) }

        /** get delivery hour to set processing flag **/
        val serviceResult = serviceRepo.getServiceInfo(order.get()?.store)
        storeService = serviceResult.value

        val type = order.get()?.type
        // Type 3 skips the hours check, type 2 uses pickup hours, and every other type uses
        // delivery hours.
        if (3 != type) {
            val hour = if (2 != type) storeService?.delivery else storeService?.pickup
            val start = hour?.startHour?.split(":")
            // Converts "HH:mm" to minutes since midnight; for example, "08:30" gives 510, and any
            // missing part counts as 0.
            val startInMinutes = (start?.get(0)?.toInt() ?: 0) * 60 + (start?.get(1)?.toInt() ?: 0)

            val end = hour?.endHour?.split(":")
            val endInMinutes = (end?.get(0)?.toInt() ?: 0) * 60 + (end?.get(1)?.toInt() ?: 0)

            val calendar = Calendar.getInstance()
            var currentDay = with(calendar) {
                // Calendar counts Sunday as 1, so subtracting 1 gives Monday=1; Sunday becomes 0
                // and is remapped to 7.
                val day = this.get(Calendar.DAY_OF_WEEK) - 1
                if (0 == day) 7 else day
            }

            var currentHour = with(calendar) {
                get(Calendar.HOUR_OF_DAY) * 60 + get(Calendar.MINUTE)
            }

            // Not processing only if today is among the listed days and the current minute is
            // within start..end inclusive; for example, 14:00 (840) within 510..1200.
            getProcessing().set(!(hour?.days?.contains(currentDay) == true && currentHour in startInMinutes..endInMinutes))
        }
    }
}
