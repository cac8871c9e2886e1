/*
 * Holds a store detail screen as observable fields and one-shot events, tied to the cart kept in
 * OrderRepo. loadStoreDetail fetches the store and attaches it to the saved order, clearing the
 * cart when the store differs. It then merges cart quantities from the store's categories and
 * copies its fields through bindStore. Cart clicks change OrderRepo, and each change ends in
 * recalculateTotals, which rebuilds totalItems and totalPrice from OrderRepo.cartProducts.
 */
package app.ui.vm

import app.api.ApiResult
import app.navigation.StoreFragmentArgs
import app.repo.OrderRepo
import app.repo.StoreRepo
import app.util.SingleLiveEvent
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.eltemex.app.R
import com.eltemex.app.core.CoreListAdapter
import com.eltemex.app.core.CoreVm
import com.eltemex.app.data.Category
import com.eltemex.app.data.Order
import com.eltemex.app.data.Product
import com.eltemex.app.data.Store
import kotlinx.coroutines.launch
import java.text.DecimalFormat

/**
 * ViewModel to manage store detail.
 */
open class StoreDetailVm(val storeRepo: StoreRepo, @JvmField val orderRepo: OrderRepo) :
    CoreVm() {

    /**
     * Set to 1 before a load when items is empty, 3 on an API error, 2 when the loaded store has
     * an empty category list, and 0 otherwise.
     */
    @JvmField
    val listState = ObservableField(2)
    @JvmField
    var storeId: Int? = 0
    @JvmField
    val storeName = ObservableField("")
    @JvmField
    val storeImage = ObservableField("")
    @JvmField
    val rate = ObservableField(0.0)
    @JvmField
    val distanceText = ObservableField("")
    @JvmField
    val description = ObservableField("")
    @JvmField
    val isOpen = ObservableField(true)
    @JvmField
    val cover = ObservableField("")
    @JvmField
    val isDelivery = ObservableField(true)
    @JvmField
    val isPickup = ObservableField(true)
    val latitude = ObservableField(0.0)
    val longitude = ObservableField(0.0)
    val address = ObservableField("")
    @JvmField
    val categories = ObservableField<List<Category>>()
    @JvmField
    var items = arrayListOf<CategoryItem>()
    @JvmField
    val adapter = CoreListAdapter(R.layout.item_category)
    val productClick = SingleLiveEvent<Product>()
    @JvmField
    val categoryClick = SingleLiveEvent<Category>()
    val storeLoaded = SingleLiveEvent<Store>()
    /**
     * The category passed in through the fragment args; bindStore re-emits it on categoryClick
     * when it is non-null.
     */
    private var selectedCategory: Category? = null
    val title = ObservableField("")
    @JvmField
    val order = ObservableField<Order>()
    @JvmField
    val totalItems = ObservableField(0)
    @JvmField
    val totalPrice = ObservableField(0L)
    @JvmField
    val isLoading = ObservableField(false)
    @JvmField
    val distanceVisible = ObservableField(false)

    init {
        order.set(orderRepo.getOrder())
    }

    fun bindStore(args: StoreFragmentArgs) {
        storeId = args.store?.id
        selectedCategory = args.category
        storeName.set(args.store?.name)
        storeImage.set(args.store?.image)
        rate.set(args.store?.rate)
        // Written only while isNotEmpty(cover) reports false, unlike the other fields, which every
        // bind overwrites.
        if (!isNotEmpty(cover)) cover.set(args.store?.cover)
        description.set(args.store?.description)
        isOpen.set(args.store?.status)
        isDelivery.set(args.store?.statusDelivery)
        isPickup.set(args.store?.statusPickup)
        longitude.set(args.store?.longitude)
        latitude.set(args.store?.latitude)
        address.set(args.store?.address)
        selectedCategory?.let { categoryClick.setValue(it) }
    }

    /**
     * The type goes both to the order saved under "ORDER" in the session and to the object held by
     * the order binding field, which may be a different instance.
     */
    fun setOrderType(type: Int) {
        val currentOrder = orderRepo.getOrder()
        currentOrder.type = type
        orderRepo.session.put("ORDER", currentOrder) // simpan ke session
        order.get()?.type = type          // update live binding
    }

    /**
     * Reloads the cart, then merges quantities from the current categories before recomputing
     * totals; an empty list is passed when no categories are set.
     */
    open fun submitOrder() {
        orderRepo.loadCart()
        orderRepo.loadCartFromCategories(categories.get() ?: arrayListOf())
        orderRepo.getOrder()
        recalculateTotals()
    }

    fun recalculateTotals() {
        val uniqueItems = mutableListOf<Product>()
        var items = 0
        var price = 0L


        // Only the first product with each id is counted, so duplicates in cartProducts add
        // nothing. For example, A with qty 2 at 5000, A again, and B with qty 1 at 3000 give items
        // 3 and price 13000. A null qty throws.
        orderRepo.cartProducts.forEach { product ->
            val existing =
                uniqueItems.find { existingProduct -> existingProduct.id == product.id }
            if (existing == null) {
                items += product.qty.get()!!
                price += product.priceAfterDiscount * product.qty.get()!!
                uniqueItems.add(product)

            }
        }

        totalItems.set(items)
        totalPrice.set(price)
    }


    /**
     * Load store detail.
     */
    fun loadStoreDetail(store: Store?, showDistance: Boolean) = viewModelScope.launch {
        // A null store or id leaves every field and state unchanged.
        if (store?.id == null) return@launch
        // The caller's distance is shown at once; after the fetch it is reapplied only if the
        // server reports 0.
        store.distance?.let { updateDistance(showDistance, it) }
        storeRepo.listenOnline(storeId)
        listState.set(if (items.isEmpty()) 1 else 0)
        when (val result = storeRepo.getStore(store.id)) {
            is ApiResult.Error -> {
                listState.set(3)
                onFailed.setValue(result.message)
            }

            is ApiResult.Success -> {
                result.value?.let {
                    var session = orderRepo.getOrder()
                    // A cart belongs to one store: opening a different store clears the saved
                    // order and its cart products before this store is attached; the service type
                    // just chosen is kept.
                    if (session.store != null && session.store?.id != it.id) {
                        val type = session.type
                        orderRepo.saveOrder(null)
                        session = orderRepo.getOrder()
                        session.type = type
                        orderRepo.cartProducts = ArrayList()
                    }
                    session.store = it
                    orderRepo.session.put("ORDER", session)
                    if (it.distance?.toDouble() == 0.0) {
                        store.distance?.let { it1 -> updateDistance(showDistance, it1) }
                    }
                    categories.set(it.categories)
                    storeLoaded.setValue(it)
                    orderRepo.loadCartFromCategories(it.categories)
                    // bindStore gets the fetched store and no category, so storeId and the visible
                    // fields now follow the server copy.
                    bindStore(StoreFragmentArgs(it, null, false))
                }
                // A null value or a null category list falls through to 0, the same as a non-empty
                // list.
                listState.set(if (result.value?.categories?.isEmpty() == true) 2 else 0)
                recalculateTotals()
            }

            else -> {}
        }
    }


    fun updateDistance(showDistance: Boolean, distance: Double) {
        if (showDistance) {
            // The pattern "#.#" keeps at most one decimal: 2.34 shows as "2.3" and 3.0 as "3".
            val df = DecimalFormat("#.#").format(distance)
            distanceText.set(df)
            distanceVisible.set(true)
        } else {
            distanceVisible.set(false)
        }
    }

    fun bindCartClicks(
        adapter: CoreListAdapter,
        products: List<Product>
    ) {
        // pos indexes the products list passed here, so that list must match the adapter's order;
        // the plus and order buttons share one path.
        adapter.setOnItemClick { view, pos ->
            when (view.id) {
                R.id.tv_plus, R.id.b_order -> {
                    orderRepo.addProduct(products[pos])
                    recalculateTotals()
                }

                R.id.tv_minus -> {
                    orderRepo.decreaseQuantity(products[pos])
                    recalculateTotals()
                }

                R.id.cv_detail -> productClick.setValue(products[pos])
            }
        }
    }


}
