/*
 * Exposes the current user's role as the isMitra and isPersonalShopper flags for data binding,
 * plus the store service of MITRA users. The user is read from UserRepo once, at construction. A
 * viewModelScope coroutine then sets the flags, and a failed service fetch leaves the empty
 * StoreService in place.
 */
package app.ui.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.api.ApiResult
import app.repo.ServiceRepo
import app.repo.StoreRepo
import app.repo.UserRepo
import com.eltemex.app.core.CoreVm
import com.eltemex.app.data.StoreService
import com.eltemex.app.data.User
import kotlinx.coroutines.launch

class ProfileVm(@JvmField val repo: UserRepo, val serviceRepo: ServiceRepo, @JvmField val storeRepo: StoreRepo) :
    CoreVm() {

    @JvmField
    var user: User? = repo.user
    @JvmField
    val service = ObservableField(StoreService())
    @JvmField
    val isMitra = ObservableField(false)
    @JvmField
    val isPersonalShopper = ObservableField(false)

    init {
        viewModelScope.launch {

            if (user?.role == "MITRA") {
                isMitra.set(true)
                val s = serviceRepo.getServiceInfoForUser(user)
                if (s is ApiResult.Success) {
                    service.set(s.value)
                }
            }
            if (user?.role == "PERSONAL_SHOPPER") {
                // PERSONAL_SHOPPER also sets isMitra, but no service is fetched for this role.
                isMitra.set(true)
                isPersonalShopper.set(true)
            }
        }
    }

}
