/*
 * Holds editable copies of the signed-in user's profile, validates them and submits changes
 * through the user repository. init seeds the fields from the user, and for merchant roles it also
 * seeds the slogan and storeLocation from the user's store. validate checks the fields and skips
 * the request when nothing changed; otherwise it calls editProfile and reports through the CoreVm
 * events. In both of those cases it then posts a sticky ProfileInvalidateEvent.
 */
package app.ui.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ApiResult
import app.event.ProfileInvalidateEvent
import app.repo.UserRepo
import app.common.ResourceUtil.getString
import app.util.SingleLiveEvent
import com.eltemex.app.R
import com.eltemex.app.core.CoreVm
import com.eltemex.app.data.Location
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class ProfileEditVm(
    private val profileRepo: UserRepo
) : CoreVm() {

    @JvmField
    val user = profileRepo.user
    @JvmField
    var avatar = ObservableField<String>("")
    @JvmField
    var name = ObservableField<String>("")
    @JvmField
    var phone = ObservableField<String>("")
    @JvmField
    var email = ObservableField<String>("")
    @JvmField
    var avatarUrl: String? = null
    @JvmField
    var slogan = ObservableField<String>("")
    @JvmField
    var storeAddress = ObservableField<String>("")
    @JvmField
    var partnerAddress = ObservableField<String>("")

    var validationError = SingleLiveEvent<String>()

    @JvmField
    val isMerchant = ObservableField<Boolean>(false)
    val storeLocation = MutableLiveData<Location>()

    init {
        name.set(user?.name)
        phone.set(user?.phoneNumber)
        email.set(user?.email)
        avatar.set(user?.avatar)
        val latitude = ObservableField<Double>(0.0)
        val longitude = ObservableField<Double>(0.0)
        // Only these two role strings set isMerchant, which makes the slogan required in validate
        // and part of its change check; a null user leaves isMerchant false.
        if (user?.role == "MITRA" || user?.role == "PERSONAL_SHOPPER") {
            val store = user?.store
            isMerchant.set(true)
            slogan.set(user?.store?.description)
            storeLocation.value = Location(store?.partnerAddress, store?.latitude, store?.longitude)
        }
    }

    fun validate() = viewModelScope.launch {
        // Checks run in order and the first failure wins; for example, a merchant with a valid
        // name, phone and email but an empty slogan gets error_invalid_slogan, while a
        // non-merchant with an empty slogan passes.
        val error = if (!isValidName(name)) {
            R.string.error_invalid_name
        } else if (!isValidPhone(phone)) {
            R.string.error_invalid_phone
        } else if (!isValidEmail(email)) {
            R.string.error_invalid_email
        } else if (!isNotEmpty(slogan) && isMerchant.get() == true) {
            R.string.error_invalid_slogan
        } else {
            // 0 marks that every check passed.
            0
        }

        if (error != 0) {
            showToast.value = getString(error)
            return@launch
        }

        // The request is skipped only when every field matches the user and both address fields
        // are empty; the slogan is compared only for merchants, and avatarUrl is not compared.
        if (name.get() == user?.name
            && phone.get() == user?.phoneNumber
            && email.get() == user?.email
            && avatar.get() == user?.avatar
            && (isMerchant.get() == false || slogan.get() == user?.store?.description)
            && storeAddress.get().isNullOrEmpty()
            && partnerAddress.get().isNullOrEmpty()
        ) {
            validationError.value = null
        } else {
            showProgress.value = true
            val result = profileRepo.editProfile(
                name.get().orEmpty(),
                phone.get().orEmpty(),
                email.get().orEmpty(),
                avatarUrl,
                storeAddress.get(),
                slogan.get().orEmpty(),
                storeLocation.value?.longitude,
                storeLocation.value?.latitude,
                partnerAddress.get().orEmpty()
            )
            showProgress.value = false

            when (result) {
                is ApiResult.Error -> onFailed.value = result.message
                is ApiResult.Success -> onSuccess.value = result.message
            }
        }
        // Reached after both the unchanged path and a finished request, but not after a failed
        // check, which returns earlier.
        EventBus.getDefault().postSticky(ProfileInvalidateEvent())
    }

}
