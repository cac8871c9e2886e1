/*
 * Backs the checkout cart screen for the order taken from OrderRepo. It lists the order's
 * products, labels its type and handles plus and minus clicks on each row. A plus click, or a
 * minus click on a quantity above one, changes the quantity through the repo and then calls
 * refreshProducts to rebuild the list. A minus click at quantity one raises removeRequest instead,
 * so the observer decides whether to remove the product.
 */
package app.ui.vm

import androidx.databinding.ObservableField
import app.repo.OrderRepo
import app.util.SingleLiveEvent
import com.eltemex.app.R
import com.eltemex.app.core.CoreListAdapter
import com.eltemex.app.core.CoreVm
import com.eltemex.app.data.Product

class CheckoutCartVm(val repo: OrderRepo) : CoreVm() {

    @JvmField
    var order = repo.getOrder()
    @JvmField
    var typeText = ObservableField("")
    @JvmField
    var statusText = ObservableField("")
    @JvmField
    val removeRequest = SingleLiveEvent<Product>()
    @JvmField
    val adapter = CoreListAdapter(R.layout.item_order_product)
    @JvmField
    var emptyOrderEvent = SingleLiveEvent<Void>()
    @JvmField
    val onAddMore = SingleLiveEvent<Void>()

    init {
        adapter.setItems(order.products)
        // Type 2 is pickup and 3 is personal shopper; any other value falls back to delivery.
        val type = when (order.type) {
            2 -> R.string.label_pickup
            3 -> R.string.label_personal_shopper
            else -> R.string.label_delivery
        }
        typeText.set(getString(type))
        order.products.forEach {
            it.tempQty = it.qty.get()
        }
        adapter.setOnItemClick { view, position ->
            val product = adapter.items?.get(position) as Product
            if (view.id == R.id.tv_plus) {
                repo.addProduct(product)
                refreshProducts()
            } else if (view.id == R.id.tv_minus) {
                if (product.qty.get() == 1) {
                    removeRequest.value = product
                } else {
                    repo.decreaseQuantity(product)
                    refreshProducts()
                }
            }
        }
    }

    /**
     * Drops products whose qty is 0, reloads the adapter and sums the quantities, counting null as
     * 0. For example, quantities 2 and 0 leave one row with a total of 2, and a total of 0 fires
     * emptyOrderEvent.
     */
    fun refreshProducts() {
        order.products
            .filter { it.qty.get() == 0 }
            .let { order.products.removeAll(it) }
        adapter.setItems(order.products)
        adapter.notifyDataSetChanged()
        var qty = 0
        (adapter.items as List<Product>?)?.forEach {
            qty += it.qty.get() ?: 0
            // tempQty is resynced from qty after every change, just as it is in init.
            it.tempQty = it.qty.get()
        }
        if (qty == 0) {
            emptyOrderEvent.value = null
        }
    }
}
