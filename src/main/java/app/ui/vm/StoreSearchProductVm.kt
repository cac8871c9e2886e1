/*
 * Extends the store detail view model with a product search. searchProducts queries the store
 * repository and fills products, which backs adapter2 with the parent's cart click handling.
 * emptyVisible is a state code for the view: 1 while searching with an empty list, 2 for no
 * results (also the start value), 3 on error and 0 when products are shown.
 */
package app.ui.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.api.ApiResult
import app.navigation.StoreSearchProductFragmentArgs
import app.repo.OrderRepo
import app.repo.StoreRepo
import com.eltemex.app.R
import com.eltemex.app.core.CoreListAdapter
import com.eltemex.app.data.Product
import kotlinx.coroutines.launch

class StoreSearchProductVm(
    storeRepo: StoreRepo,
    orderRepo: OrderRepo
) : StoreDetailVm(storeRepo, orderRepo) {
    @JvmField
    var emptyVisible = ObservableField(2)
    @JvmField
    var searchText = ObservableField("")
    var products = ArrayList<Product>()
    @JvmField
    var adapter2 = CoreListAdapter(R.layout.item_product_see_all)

    init {
        bindCartClicks(adapter2, products)
    }

    fun searchProducts(storeId: Int?, search: String?) = viewModelScope.launch {
        // The args object only shapes searchText; the repository below still receives the raw
        // storeId and search.
        val args = StoreSearchProductFragmentArgs(search.toString(), storeId ?: 0)
        searchText.set(args.search)

        emptyVisible.apply {
            val state = if (products.isEmpty()) 1 else 0
            set(state)
        }

        val result: ApiResult<List<Product>?> = storeRepo.searchProduct(storeId, search)
        // Results that are neither Error nor Success change nothing. A Success with a null list
        // also leaves products as they were and emptyVisible at its loading value.
        if (result is ApiResult.Error) {
            emptyVisible.apply {
                val state = 3
                set(state)
            }
            onFailed.value = result.message
        } else if (result is ApiResult.Success) {
            result.value?.also {
                products.clear()
                products.addAll(it)
                emptyVisible.set(if (products.isEmpty()) 2 else 0)
                adapter2.setItems(products)
                adapter2.notifyDataSetChanged()
                orderRepo.mergeCartProducts(it)
            }
        }
    }
}
