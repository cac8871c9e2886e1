package app.ui.vm

import androidx.databinding.ObservableField
import app.repo.OrderRepo
import app.repo.RecipeRepo
import app.repo.StoreRepo
import com.eltemex.app.R
import com.eltemex.app.core.CoreListAdapter
import com.eltemex.app.core.CoreVm
import com.eltemex.app.data.Product
import com.eltemex.app.data.Recipe
import com.eltemex.app.listener.OnDataSetListener
import app.util.SingleLiveEvent
import app.util.observe
import java.util.Timer

/**
 * Keeps the list of products being ordered and the product search suggestions; in order mode
 * quantities go through the order repo, otherwise they are kept on each product.
 */
class AddRecipeVm(
    val repo: RecipeRepo,
    val orderRepo: OrderRepo,
    val storeRepo: StoreRepo
) : CoreVm() {

    val store = orderRepo.getStore2()
    @JvmField
    var isOrderMode = false
    var searchTimer: Timer? = null
    var dataSetListener: OnDataSetListener? = null
    var recipe: Recipe? = null
    @JvmField
    val productCount = ObservableField(0)
    @JvmField
    val searchText = ObservableField("")
    @JvmField
    val searchKeyword = ObservableField("")
    @JvmField
    val orderAdapter = CoreListAdapter(R.layout.item_order_product)
    val orderProducts = mutableListOf<Product>()
    @JvmField
    val suggestionAdapter = CoreListAdapter(R.layout.item_product_suggestion)
    @JvmField
    val suggestionsEmpty = ObservableField(false)
    @JvmField
    val onRefresh = SingleLiveEvent<Void>()

    init {
        orderAdapter.setItems(orderProducts)

        orderAdapter.setOnItemClick { view, position ->
            val product = orderAdapter.getItems()?.get(position) as Product

            when (view.id) {
                R.id.tv_plus -> addProduct(product)
                R.id.tv_minus -> {
                    if (isOrderMode) {
                        orderRepo.decreaseQuantity(product)
                    } else {
                        val qty = product.qty.get() ?: 0
                        product.qty.set(qty - 1)
                    }

                    // Reaching zero removes the row, so the minus button never leaves a
                    // zero-quantity product in the list.
                    if (product.qty.get() == 0) {
                        orderProducts.remove(product)
                        orderAdapter.notifyItemRemoved(position)
                    }
                }
            }
        }

        suggestionAdapter.setOnItemClick { _, position ->
            val product = suggestionAdapter.getItems()?.get(position) as Product
            // A suggestion already in the list only gets its quantity raised, so the same product
            // never appears twice.
            val getProduct = orderProducts.firstOrNull { it.id == product.id }

            if (getProduct != null) {
                addProduct(getProduct)
                orderAdapter.notifyItemChanged(orderProducts.indexOf(getProduct))
            } else {
                orderProducts.add(product)

                if (isOrderMode) {
                    orderRepo.addProduct(product)
                } else {
                    // Outside order mode a newly added product starts at one; later additions go
                    // through addProduct.
                    product.qty.set(1)
                }

                orderAdapter.notifyItemInserted(orderProducts.lastIndex)
            }

            // Clearing the keyword empties the suggestions through the observer below; the check
            // skips a set that would change nothing.
            if ("" != searchKeyword.get()) {
                searchKeyword.set("")
            }

            suggestionsEmpty.set(false)
        }

        searchKeyword.observe {
            val keyword = searchKeyword.get()

            if (keyword.isNullOrEmpty()) {
                suggestionAdapter.setItems(mutableListOf())
                // The list was just emptied, so this always sets false here.
                suggestionsEmpty.set(!suggestionAdapter.getItems().isNullOrEmpty())
                return@observe
            }

            // restart the 500 ms delay before searching on each keystroke
            searchTimer?.cancel()
            searchTimer = Timer()
            // Only the last keyword typed within 500 ms reaches SearchTask.
            searchTimer?.schedule(SearchTask(this, keyword), 500)
        }
    }

    fun addProduct(product: Product) {
        if (isOrderMode) {
            orderRepo.addProduct(product)
        } else {
            val qty = product.qty.get() ?: 0

            // Outside order mode the quantity is capped at 99; further taps change nothing.
            if (qty < 99) {
                product.qty.set(qty + 1)
            }
        }
    }
}
