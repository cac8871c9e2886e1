/*
 * Fetches orders for a given status through the inherited repo and prepares each one for display.
 * Each order's numeric type becomes a string resource id, and orders are marked as partner orders
 * for "MITRA" users. The list then goes to adapter and listState, and onSuccess is posted, or on
 * error listState and onFailed are set.
 */
package app.ui.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.api.ApiResult
import app.repo.OrderRepo
import app.repo.UserRepo
import app.util.SingleLiveEvent
import com.eltemex.app.R
import com.eltemex.app.core.CoreListAdapter
import com.eltemex.app.data.Order
import kotlinx.coroutines.launch

class OrdersListVm(repo: OrderRepo, userRepo: UserRepo) : BaseOrderVm(repo,userRepo) {

    private var orders = mutableListOf<Order>()
    @JvmField
    val adapter = CoreListAdapter(R.layout.item_orders)
    // 0 = content, 1 = loading, 2 = empty, 3 = error
    @JvmField
    val listState = ObservableField<Int>(2)

    var orderClicked = SingleLiveEvent<Order>()
    val query = ObservableField<String>("")
    val errorMessage = ObservableField<String?>()
    @JvmField
    val user = userRepo.user

    init {

        adapter.setOnItemClick { v, position ->
            orderClicked.value = orders[position]
        }
    }

    fun getOrders(status: String) = viewModelScope.launch {
        // Every call shows loading, even when orders are already displayed.
        listState.set(1)
        when (val response = repo.fetchOrders(status)) {
            is ApiResult.Success -> {
                // A null value leaves listState at loading and posts neither success nor failure.
                response.value?.let { orderList ->
                    orders.clear()
                    orders.addAll(orderList)

                    for (order in orderList) {
                        // The type is overwritten in place: 2 becomes the pickup label, 3 the
                        // personal shopper label, and any other value the delivery label.
                        // Afterwards type holds a resource id rather than the code.
                        order.type = when (order.type) {
                            2 -> R.string.label_pickup
                            3 -> R.string.label_personal_shopper
                            else -> R.string.label_delivery
                        }
                        if (user?.role == "MITRA") order.partner = true
                    }

                    adapter.setItems(orders)
                    val loadState = when {
                        orders.isEmpty() -> 2
                        else -> 0
                    }
                    listState.set(loadState)
                    adapter.notifyDataSetChanged()
                    // A null success value signals that loading finished, without a message.
                    onSuccess.value = null
                }
            }
            is ApiResult.Error -> {
                listState.set(3)
                onFailed.value = response.message
            }
        }
    }


}
