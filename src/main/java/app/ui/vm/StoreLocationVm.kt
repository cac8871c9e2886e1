/*
 * Exposes the store's map location and its distance, formatted with at most one decimal, e.g. 3.46
 * shows as "3.5".
 */
package app.ui.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.repo.OrderRepo
import com.eltemex.app.core.CoreVm
import com.eltemex.app.data.Location
import java.text.DecimalFormat

class StoreLocationVm(@JvmField val orderRepo: OrderRepo) : CoreVm() {
    val location = MutableLiveData<Location>()
    val addressText = ObservableField("")
    @JvmField
    val distanceText = ObservableField("")
    var distance: Double

    init {
        location.setValue(Location(
            longitude = orderRepo.getStore2()?.longitude,
            latitude = orderRepo.getStore2()?.latitude
        ))
        // Requires the saved order to have a store with a distance; with either missing, this cast
        // throws.
        distance = orderRepo.getOrder().store?.distance as Double
        distanceText.set(DecimalFormat("#.#").format(distance))
    }
}
