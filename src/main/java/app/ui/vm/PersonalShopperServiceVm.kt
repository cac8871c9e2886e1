/*
 * Holds a store's personal-shopper service for the user: the constructor loads it from the
 * repository, and an observer on storeService turns its listed days into weekday flags. onLoaded
 * is posted after the load whether or not it succeeded, so the screen can stop waiting even on
 * error.
 */
package app.ui.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.api.ApiResult
import app.repo.ServiceRepo
import app.repo.UserRepo
import app.util.SingleLiveEvent
import app.util.observe
import com.eltemex.app.core.CoreVm
import com.eltemex.app.data.StoreService
import kotlinx.coroutines.launch

class PersonalShopperServiceVm(
    val repo: ServiceRepo,
    userRepo: UserRepo
) : CoreVm() {

    val user = userRepo.user
    @JvmField
    val storeService = ObservableField(StoreService())
    @JvmField
    val onLoaded = SingleLiveEvent<Void>()
    // one flag per weekday; service days are numbered from 1
    @JvmField
    val dayFlags = arrayListOf(
        ObservableField(false), ObservableField(false), ObservableField(false),
        ObservableField(false), ObservableField(false), ObservableField(false),
        ObservableField(false)
    )

    init {
        storeService.observe {
            storeService.get()?.personalShopper?.days?.forEach {
                // Days must lie in 1..7; day 3 sets dayFlags[2].
                dayFlags[it - 1].set(true)
            }
        }
        viewModelScope.launch {
            val result = repo.getServiceInfoForUser(user)
            if (result is ApiResult.Success) {
                storeService.set(result.value)
            }
            onLoaded.post(null)
        }
    }

    /**
     * Type 1 gives the start hour and type 2 the end hour, either of which may be null; any other
     * type gives 00:00.
     */
    fun getShopperHour(type: Int) = when (type) {
        1 -> storeService.get()?.personalShopper?.startHour
        2 -> storeService.get()?.personalShopper?.endHour
        else -> DEFAULT_START_HOUR
    }

    companion object {
        private const val DEFAULT_START_HOUR = "00:00"
    }
}
