/*
 * Loads the user's repeatable orders when created and shows them in a list, emitting the tapped
 * Order through orderSelected. viewState follows the inline code: loading only on the first load,
 * then empty or content, or error with the message sent to onFailed.
 */
package app.ui.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.api.ApiResult
import app.repo.OrderRepo
import app.util.SingleLiveEvent
import com.eltemex.app.R
import com.eltemex.app.core.CoreListAdapter
import com.eltemex.app.core.CoreVm
import com.eltemex.app.data.Order
import kotlinx.coroutines.launch

class OrderRepeatVm(
    private val orderRepo: OrderRepo
) : CoreVm() {

    // 0 = content, 1 = loading, 2 = empty, 3 = error
    @JvmField
    val viewState = ObservableField<Int>(0)
    @JvmField
    val adapter = CoreListAdapter(R.layout.item_repeat_orders)
    private var orders = arrayListOf<Order>()
    @JvmField
    val orderSelected = SingleLiveEvent<Order>()

    init {
        adapter.setOnItemClick { v, position ->
            orderSelected.value = orders[position]
        }

        fetchRepeat()
    }

    fun fetchRepeat() = viewModelScope.launch {
        // On the first call orders is empty, so the screen shows loading. On a later refresh it
        // stays on content and keeps the old rows visible.
        val loadState = when {
            orders.isEmpty() -> 1
            else -> {
                0
            }
        }
        viewState.set(loadState)

        val response = orderRepo.fetchRepeatOrder()
        when (response) {
            is ApiResult.Success -> {
                val orderList = response.value

                // Clearing first makes a refetch replace the list; a null result leaves it empty,
                // which ends in state 2.
                orders.clear()
                orderList?.let { orders.addAll(it) }
                viewState.set(1)
                val state = when {
                    orders.isEmpty() -> 2
                    else -> {
                        0
                    }
                }
                viewState.set(state)
                adapter.setItems(orders)
            }

            is ApiResult.Error -> {
                viewState.set(3)
                onFailed.value = response.message
            }
        }
    }
}
