/*
 * Saves the personal shopper service settings. It requires at least one day flag to be true, marks
 * the shopper active, syncs the days list with the flags, and then posts the store service through
 * the repo with progress shown around the call.
 */
package app.ui.vm

import com.eltemex.app.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun PersonalShopperServiceVm.savePersonalShopper(
) {
    var validDays = false
    for (hour in dayFlags) {
        if (hour.get() == true) {
            validDays = true
            break
        }
    }
    // With no flag set to true, a toast is shown and nothing is saved; a null flag counts as
    // unset.
    if (!validDays) {
        showToast.value = getString(R.string.error_empty_service_days)
        return
    }
    val shopper = storeService.get()?.personalShopper
    shopper?.active = true
    // service days are numbered from 1
    dayFlags.forEachIndexed { index, operationalHour ->
        val days = storeService.get()?.personalShopper?.days
        // The flag at index 0 maps to day 1. A null flag leaves its day unchanged, the contains
        // check prevents duplicates, and a null days list means no change at all.
        if (operationalHour.get() == true) {
            if (days != null && !days.contains(index + 1)) {
                days.add(index + 1)
            }
        } else if (operationalHour.get() == false) {
            if (days != null && days.contains(index + 1)) {
                days.remove(index + 1)
            }
        }
    }
    showProgress.value = true
    repo.postServiceInfo(user, storeService.get())
    showProgress.value = false
}

class SavePersonalShopperJob(private val vm: PersonalShopperServiceVm, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { vm.savePersonalShopper() }
}
