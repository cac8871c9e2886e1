/*
 * Holds a searchable product list: products is the adapter's backing list, loadProducts refills it
 * from the repository and updateProduct merges single edits. productCount acts as a state code for
 * the view. It is 1 when the adapter is empty as loading starts, 2 for an empty result, 3 on
 * failure and 0 otherwise.
 */
package app.ui.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.api.ApiResult
import app.repo.ProductRepo
import app.util.SingleLiveEvent
import app.util.replaceWith
import com.eltemex.app.R
import com.eltemex.app.core.CoreListAdapter
import com.eltemex.app.core.CoreVm
import com.eltemex.app.data.Product
import kotlinx.coroutines.launch

class ProductsVm(val repo: ProductRepo) : CoreVm() {
    @JvmField
    val productCount = ObservableField(0)
    @JvmField
    var adapter = CoreListAdapter(R.layout.item_product_partner)
    val selectedProduct = SingleLiveEvent<Product>()
    val products = mutableListOf<Product>()
    var searchQuery = ObservableField("")

    init {
        adapter.apply {
            setItems(products)
            // The tapped product is saved to the session under "product" before the event is
            // published, so whoever handles the event can also read it there.
            setOnItemClick { _, position ->
                repo.session.save("product", products[position])
                selectedProduct.value = products[position]
            }
        }

        // The first load starts only after the adapter is bound to products, so the fetched items
        // land in the adapter's list.
        loadProducts()
    }

    fun loadProducts() = viewModelScope.launch {
        products.clear()
        adapter.notifyDataSetChanged()
        productCount.apply {
            val count = if (adapter.items?.isEmpty() == true) 1 else 0
            set(count)
        }

        val result = repo.getProducts(searchQuery.get())
        if (result is ApiResult.Success) {
            products replaceWith result.value
            adapter.notifyDataSetChanged()
            productCount.apply {
                val count = if (result.value?.isEmpty() == true) 2 else 0
                set(count)
            }
        } else {
            productCount.apply {
                val count = 3
                set(count)
            }
            onFailed.value = result.message
        }
    }

    /**
     * A null item reloads everything. Otherwise the product replaces the entry with the same id,
     * or is inserted at the top when no id matches.
     */
    fun updateProduct(item: Any?) {
        if (item == null) {
            loadProducts()
            return
        }
        val product = (item as Product)
        val pr = products.firstOrNull { it.id == product.id }
        if (pr == null)
            products.add(0, product)
        else
            products[products.indexOf(pr)] = product
        adapter.notifyDataSetChanged()
    }
}
