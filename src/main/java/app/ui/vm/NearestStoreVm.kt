/*
 * Loads stores near the cached location for the current order's type and shows them through a list
 * adapter. Construction reads the order, wires item clicks to selectedStore and starts
 * fetchStores. Each fetch reports its outcome through emptyState, message and, on success, the
 * contents of stores.
 */
package app.ui.vm

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.api.ApiResult
import app.repo.LocationRepo
import app.repo.OrderRepo
import app.repo.StoreRepo
import app.common.ResourceUtil.getString
import app.util.SingleLiveEvent
import com.eltemex.app.R
import com.eltemex.app.core.CoreListAdapter
import com.eltemex.app.core.CoreVm
import com.eltemex.app.data.Store
import kotlinx.coroutines.launch

class NearestStoreVm(
    private val storeRepo: StoreRepo,
    private val locationRepo: LocationRepo,
    @JvmField
    val orderRepo: OrderRepo
) : CoreVm() {

    var selectedStore = SingleLiveEvent<Store>()
    @JvmField
    val emptyState = ObservableField(0)
    val message = ObservableField("")
    var stores = ArrayList<Store>()
    @JvmField
    var storeAdapter = CoreListAdapter(R.layout.item_store)
    var orderTypeLabel: String

    @JvmField
    val noStoreMessage = getString(R.string.message_no_nearest_store)

    @JvmField
    var emptyVisibility = ObservableField(View.VISIBLE)

    init {
        val order = orderRepo.getOrder()
        // Positions index into stores, the same list fetchStores hands to storeAdapter, so a click
        // maps to the store at that row.
        storeAdapter.setOnItemClick { _, position ->
            selectedStore.value = stores[position]
        }
        // Types 1 and 2 get their own labels; any other value falls back to the personal shopper
        // label, which fetchStores sends with each request.
        orderTypeLabel = when (order.type) {
            1 -> getString(R.string.label_delivery)
            2 -> getString(R.string.label_pickup)
            else -> getString(R.string.label_personal_shopper)
        }
        fetchStores()
    }

    fun fetchStores() = viewModelScope.launch {
        val location = locationRepo.getCachedLocation()
        emptyState.set(if (stores.isEmpty()) 1 else 0)
        val result =
            storeRepo.fetchStores(location?.latitude, location?.longitude, orderTypeLabel)
        result.message?.let { message.set(it) }
        when (result) {
            is ApiResult.Error -> {
                // Failure sets 3 and leaves stores and the adapter with their earlier contents.
                emptyState.set(3)
                onFailed.value = result.message
            }
            is ApiResult.Success -> {
                val data = result.value
                // A null payload counts as empty, so stores is cleared and emptyState ends at 2;
                // otherwise it ends at 0.
                stores.clear()
                if (data != null) {
                    stores.addAll(data)
                }
                emptyState.set(1)
                emptyState.set(if (stores.isEmpty()) 2 else 0)
                storeAdapter.setItems(stores)
            }
        }
    }

}
