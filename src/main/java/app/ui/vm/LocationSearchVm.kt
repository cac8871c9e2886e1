/*
 * Backs a place search screen. Each change to searchInput either clears the results when empty or
 * restarts a 750 ms debounce that runs SearchDebounceTask with the current query. Tapping a result
 * posts the chosen Prediction through predictionSelected and hides the result list.
 */
package app.ui.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.repo.LocationRepo
import app.repo.UserRepo
import app.util.SingleLiveEvent
import app.util.observe
import com.eltemex.app.R
import com.eltemex.app.core.CoreListAdapter
import com.eltemex.app.core.CoreVm
import com.eltemex.app.data.Location
import com.eltemex.app.data.Prediction
import com.eltemex.app.listener.OnDataSetListener
import java.util.Timer

class LocationSearchVm(
    @JvmField
    val locationRepo: LocationRepo,
    userRepo: UserRepo
) : CoreVm() {

    @JvmField
    val searchInput = ObservableField<String>("")
    @JvmField
    val hasResults = ObservableField(false)
    @JvmField
    val showClear = ObservableField(false)
    @JvmField
    val statusState = ObservableField<Int>(0)
    @JvmField
    val adapter = CoreListAdapter(R.layout.item_location)
    val predictionSelected = SingleLiveEvent<Prediction>()

    private var debounceTimer: Timer? = null
    private val user = userRepo.user
    @JvmField
    val isBusy = ObservableField<Boolean>(false)


    @JvmField
    val clearEvent = SingleLiveEvent<Void?>()
    @JvmField
    val selectedLocation = MutableLiveData<Location>()
    @JvmField
    val query = ObservableField<String>("")
    @JvmField
    val addressText = ObservableField<String>("")
    @JvmField
    val locationPicked = SingleLiveEvent<Location>()
    lateinit var listener: OnDataSetListener
    val predictions = arrayListOf<Prediction>()

    init {
        searchInput.observe {
            val query = this.searchInput.get()

            // An empty or null query empties the adapter, so hasResults and showClear both become
            // false.
            if (query == null || query.isEmpty()) {
                adapter.setItems(arrayListOf())
                hasResults.set(adapter.items?.isNotEmpty()  ?: false)
                showClear.set(adapter.items?.isNotEmpty()  ?: false)
            } else {
                // Debounce the search while typing
                debounceTimer?.cancel()
                debounceTimer = Timer()
                debounceTimer?.schedule(SearchDebounceTask(this, query), 750)
            }
        }

        adapter.setOnItemClick { v, position ->
            predictionSelected.value = adapter.items?.get(position) as Prediction
            hasResults.set(false)
        }
    }


}
