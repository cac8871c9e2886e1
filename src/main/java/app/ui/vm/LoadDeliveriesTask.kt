/*
 * Loads deliveries into the list view model, setting count before the fetch and again from the
 * result. LoadDeliveriesTask runs this as a suspend lambda that ignores its scope.
 */
package app.ui.vm

import app.api.ApiResult
import app.util.replaceWith
import com.eltemex.app.data.Delivery
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun DeliveryListVm.loadDeliveriesTask() {
    // count: 1 = fetching with nothing shown, 2 = no results, 3 = failed, 0 = list shown
    val empty = if (adapter.items?.isEmpty() == true) 1 else 0
    count.set(empty)

    when (val result = repo.getDeliveries()) {
        is ApiResult.Success -> {
            deliveries replaceWith result.value as List<Delivery>?
            adapter.notifyDataSetChanged()

            // A null value compares false here, so it sets 0 like a non-empty list. Only an empty
            // list shows the no-results state.
            val nd = if (result.value?.isEmpty() == true) 2 else 0
            count.set(nd)
        }
        else -> {
            count.set(3)

            onFailed.value = result.message
        }
    }
}

class LoadDeliveriesTask(private val vm: DeliveryListVm, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { vm.loadDeliveriesTask() }
}
