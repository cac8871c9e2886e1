/*
 * Holds one order for a detail screen and exposes its products, money amounts, pickup details and
 * state as observable fields and one-shot events for the view. getOrderDetail fetches an order,
 * adjusts product quantities and the voucher, and passes it to bindOrder. bindOrder fills the
 * product adapter and starts updatePriceList; changeQuantity and updateStoreDistance also end in
 * updatePriceList. updatePriceList writes the server's amounts back into the fields and the order,
 * saving the order through orderRepo when editable holds true. Fetches and price requests share
 * loadingState.
 */
package app.ui.vm

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.eltemex.app.R
import com.eltemex.app.core.CoreListAdapter
import com.eltemex.app.core.CoreVm
import com.eltemex.app.data.Bank
import com.eltemex.app.data.Delivery
import com.eltemex.app.data.Location
import com.eltemex.app.data.Order
import com.eltemex.app.data.PriceList
import com.eltemex.app.data.Product
import com.eltemex.app.data.StoreService
import com.eltemex.app.data.User
import com.eltemex.app.data.Voucher
import app.api.ApiResult
import app.event.OrderEvent
import app.navigation.OrderDetailArgs
import app.repo.LocationRepo
import app.repo.OrderRepo
import app.repo.ServiceRepo
import app.repo.UserRepo
import app.repo.VoucherRepo
import app.common.ResourceUtil
import app.util.SingleLiveEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * userRepo and locationRepo are not stored as properties; they are read only while the object is
 * built, so user and currentLocation keep the values they had at that moment.
 */
class OrderDetailVm(
    val orderRepo: OrderRepo,
    userRepo: UserRepo,
    val voucherRepo: VoucherRepo,
    locationRepo: LocationRepo,
    val serviceRepo: ServiceRepo,
) : CoreVm() {

    /**
     * Read again on each access, so it follows editable; a null value in editable counts as
     * disabled.
     */
    val isOrderSyncEnabled get() = editable.get() == true

    var storeService: StoreService? = null
    @JvmField
    var selectedType: Int? = null
    var selectedAddressId: Int? = null
    @JvmField
    var selectedStatus: Int? = null
    var selectedPaymentType: Int? = null

    private var user: User? = userRepo.user
    val currentLocation = locationRepo.getCachedLocation()

    // 1 = loading, 0 = loaded, 3 = failed
    private var loadingState = ObservableField<Int>(1)
    @JvmField
    var order = ObservableField<Order>()

    /**
     * Each amount starts at 0, since ZERO is widened to Long, and updatePriceList overwrites it;
     * an amount becomes null when the price list lacks that value.
     */
    private var productsTotal = ObservableField(ZERO.toLong())
    private var totalPrice = ObservableField(ZERO.toLong())
    private var subTotal = ObservableField(ZERO.toLong())
    var deliveryCost = ObservableField(ZERO.toLong())
    private var discount = ObservableField(ZERO.toLong())
    private var deliveryFee = ObservableField(ZERO.toLong())


    @JvmField
    val customerNote = ObservableField("")
    private val editable = ObservableField(false)
    private val submitEnabled = ObservableField(false)
    val hasVoucher = ObservableField(true)
    private var orderTypeLabel = ObservableField<String>("")

    /**
     * Evaluated once at construction; a null user or role also yields true, because null equals
     * neither string.
     */
    val canEditOrder: Boolean =
        user?.role != "MITRA" && user?.role != "PERSONAL_SHOPPER"

    private val processing = ObservableField(false)

    private val products = arrayListOf<Product>()
    val deliveries = arrayListOf<Delivery>()

    val banks = arrayListOf<Bank>()
    val vouchers = arrayListOf<Voucher>()
    @JvmField
    val locationLiveData = MutableLiveData<Location>()

    /**
     * Its items are either the products list or, for non-editable orders, the order's own product
     * list; the click handler below casts each item to Product.
     */
    private val productAdapter = CoreListAdapter(
        R.layout.item_order_product,
    )
    val removeProductEvent = SingleLiveEvent<Product>()


    var successEvent = SingleLiveEvent<Void?>()
    var messageEvent = SingleLiveEvent<String?>()
    var orderEvent = SingleLiveEvent<String?>()
    var cancelEvent = SingleLiveEvent<String?>()
    var deleteEvent = SingleLiveEvent<String?>()
    private val pickupOrder = ObservableField(false)
    var recipientName = ObservableField("")
    var recipientPhone = ObservableField("")
    var addressDetail = ObservableField("")
    var landmark = ObservableField("")
    private val storeName = ObservableField("")
    private val storeAddress = ObservableField("")
    var retryEvent = SingleLiveEvent<Int?>()

    init {
        productAdapter.setOnItemClick { view: View, position: Int ->
            val product = productAdapter.items?.get(position) as Product
            when (view.id) {
                R.id.tv_minus -> {
                    // at quantity one the product is handed to the view for removal
                    if (product.qty.get() == 1) {
                        removeProductEvent.value = product
                    } else {
                        changeQuantity(product, false)
                    }
                }
                // Increases stop at 99 inside changeQuantity.
                R.id.tv_plus -> changeQuantity(product, true)
            }
        }

        // Submit starts enabled for the same two roles for which canEditOrder is false.
        if (user?.role == "MITRA" || user?.role == "PERSONAL_SHOPPER") {
            submitEnabled.set(true)
        }
    }

    /**
     * Drawn once per view model, from 1 to 199 inclusive, so every price update adds the same
     * value; for example, a server total of 50000 with code 37 is shown as 50037.
     */
    private var uniqueCode = (1..199).random()
    var priceErrorEvent = SingleLiveEvent<String>()

    fun bindOrder(args: OrderDetailArgs) {
        val store = args.order.store

        order.set(args.order)
        val lng = store?.longitude
        val lat = store?.latitude

        // Centres the map on the store; both coordinates are null when the order has no store.
        locationLiveData.setValue(
            Location(
                latitude = lat,
                longitude = lng,
            ),
        )

        // The order's products replace those of an earlier binding.
        val prods = args.order.products
        products.clear()
        products.addAll(prods.orEmpty())

        // The adapter receives the products list itself, so the clear and addAll above on a later
        // binding change what it shows.
        productAdapter.setItems(products)
        productAdapter.notifyDataSetChanged()

        // Set to null when the order has no delivery.
        deliveryCost.set(args.order.delivery?.price)

        val delivery = args.order.delivery
        order.get()?.delivery = delivery

        updatePriceList()

        // With sync enabled, delivery, bank and voucher are cleared and the order is saved before
        // the second price update, so that update prices the order without them. Because of
        // priceRequestId, only the response of the last update started is applied, and
        // updateStoreDistance may start one more.
        if (isOrderSyncEnabled) {
            val syncedOrder = order.get()?.apply {
                this.delivery = null
                this.bank = null
                this.voucher = null
            }
            orderRepo.saveOrder(syncedOrder)
            updatePriceList()

            val location = args.order.location

            location?.let { updateStoreDistance(it) }
        }

        // Products with quantity 0 are removed from the order's list, and the adapter switches to
        // that list.
        if (editable.get() == false) {
            order.get()?.products
                ?.filter { it.qty.get() == 0 }
                ?.let { order.get()?.products?.removeAll(it) }

            productAdapter.setItems(order.get()?.products)
            productAdapter.notifyDataSetChanged()

            // The product total is computed locally as price times quantity. Because editable is
            // false here, isOrderSyncEnabled is false and tempQty is used; for example, price
            // 12000 with tempQty 3 adds 36000, and a null tempQty adds nothing.
            var total = 0L
            order.get()?.products?.forEach { product ->
                val productQty = if (isOrderSyncEnabled) {
                    (product.qty.get() ?: 0).toLong()
                } else {
                    (product.tempQty ?: 0).toLong()
                }
                total += product.price * productQty
            }
            productsTotal.set(total)

        }

    }

    /**
     * The value returned by calculateDeliveryPrice is not used here; a distance of 0.0 is passed
     * when the store or its distance is missing.
     */
    fun calculateDeliveryPrices(deliveries: List<Delivery>) {
        for (delivery in deliveries) {
            orderRepo.calculateDeliveryPrice(
                order.get()?.store?.distance ?: 0.0,
                delivery
            )
        }
    }

    /**
     * A null quantity counts as 0. At 99 an increase changes nothing, yet prices are still
     * requested again. A decrease from 1 gives 0, although the minus click routes quantity 1 to
     * removeProductEvent instead. tempQty always mirrors the new quantity.
     */
    fun changeQuantity(
        product: Product,
        increase: Boolean,
    ) {
        val totalQty = product.qty.get() ?: 0

        if (increase) {
            if (totalQty < 99) {
                product.qty.set(totalQty + 1)
                product.tempQty = product.qty.get()
            }
        } else {
            product.qty.set(if (totalQty > 1) totalQty - 1 else 0)
            product.tempQty = product.qty.get()
        }

        updatePriceList()
    }

    fun getDeliveryFee(): ObservableField<Long> {
        return deliveryFee
    }

    fun getDiscount(): ObservableField<Long> {
        return discount
    }

    fun getProcessing(): ObservableField<Boolean> {
        return processing
    }

    fun getOrder(): ObservableField<Order> {
        return order
    }

    /**
     * Returns the launched Job; loadingState goes to 1 at the start, then to 0 on success or 3 on
     * error.
     */
    fun getOrderDetail(orderId: Int?) = viewModelScope.launch {
        loadingState.set(1)

        when (val result = orderRepo.fetchOrderDetail(orderId)) {
            is ApiResult.Success -> {
                loadingState.set(0)

                val order = result.value

                // The displayed quantity is restored from tempQty, the value that changeQuantity
                // records.
                order?.products?.forEach { product ->
                    product.qty.set(product.tempQty)

                    if (editable.get() == false) {
                        product.editable = false
                    }
                }

                if (order != null) {
                    // Type 2 marks a pickup order; the label below also maps 3 to personal shopper
                    // and any other type to delivery.
                    if (order.type == 2) {
                        pickupOrder.set(true)
                    }

                    // pickupOrder is only ever set true, so a pickup order loaded earlier keeps
                    // later orders in pickup mode. The store's pickup hours bound the time picker.
                    if (pickupOrder.get() == true) {
                        viewModelScope.launch {
                            storeName.set(order.store?.name ?: "")
                            storeAddress.set(order.store?.address ?: "")
                        }
                        setPickupService(order)
                    }

                    if (order.voucher == null) {
                        hasVoucher.set(false)
                    }

                    // Editable orders drop their voucher before binding, so the price update that
                    // follows ignores it.
                    if (editable.get() == true) {
                        order.voucher = null
                        hasVoucher.set(false)
                    }

                    bindOrder(OrderDetailArgs(order, false))
                }

                // A null order falls through to the delivery label.
                val labelId = when (order?.type) {
                    3 -> R.string.label_personal_shopper
                    2 -> R.string.label_pickup
                    else -> R.string.label_delivery
                }
                orderTypeLabel.set(ResourceUtil.getString(labelId))

                // Other components learn of the loaded order only after the label is set.
                order?.let { EventBus.getDefault().post(OrderEvent(it)) }
            }

            is ApiResult.Error -> {
                // The product list and totals keep whatever an earlier binding left in them.
                loadingState.set(3)
                onFailed.value = result.message
            }
        }
    }


    fun getSubmitEnabled(): ObservableField<Boolean> {
        return submitEnabled
    }

    fun getPickupOrder(): ObservableField<Boolean> {
        return pickupOrder
    }

    fun getProductsTotal(): ObservableField<Long> {
        return productsTotal
    }

    fun getProductAdapter(): CoreListAdapter {
        return productAdapter
    }

    fun getEditable(): ObservableField<Boolean> {
        return editable
    }

    fun getLoadingState(): ObservableField<Int> {
        return loadingState
    }

    fun getSubTotal(): ObservableField<Long> {
        return subTotal
    }

    fun getStoreAddress(): ObservableField<String> {
        return storeAddress
    }

    fun getStoreName(): ObservableField<String> {
        return storeName
    }

    fun getTotalPrice(): ObservableField<Long> {
        return totalPrice
    }

    fun getOrderTypeLabel(): ObservableField<String> {
        return orderTypeLabel
    }

    fun getUniqueCode(): Int {
        return uniqueCode
    }

    fun getUser(): User? {
        return user
    }

    /**
     * Each call starts its own coroutine, so overlapping calls (bindOrder may start two) can
     * finish in any order; only the response of the latest call is applied. loadingState goes
     * back to 0 after success or error.
     */
    private var priceRequestId = 0

    /**
     * Example: call A takes id 1 and call B takes id 2. If A's response arrives after B's, A sees
     * priceRequestId 2 and returns without touching any field, loadingState included, leaving that
     * to B.
     */
    fun updatePriceList() = viewModelScope.launch {
        val requestId = ++priceRequestId
        loadingState.set(1)

        // The inputs are read once before the request, so changes made while it runs are priced
        // only by a later call.
        val order = order.get()
        val prods = order?.products
        val distance = order?.store?.distance
        val voucherId = order?.voucher?.id
        val deliveryId = order?.delivery?.id

        val result = orderRepo.updateTotal(prods, distance, voucherId, deliveryId)

        if (requestId != priceRequestId) return@launch

        if (result is ApiResult.Success) {
            onSuccess.value = null
            val priceList: PriceList? = result.value

            discount.set(priceList?.discount)
            deliveryFee.set(priceList?.deliveryCost)
            subTotal.set(priceList?.subTotal)

            if (isOrderSyncEnabled)
                orderRepo.saveOrder(this@OrderDetailVm.order.get())

            // The value shown to the user is the server total plus uniqueCode, while order.total
            // below keeps the server total alone; a null priceList stops here after discount, fee
            // and subtotal are already set.
            if (priceList == null) {
                loadingState.set(0)
                return@launch
            }
            // The order's delivery price, total and discount are then taken from the same price
            // list, and the order is saved after each change when sync is enabled.
            totalPrice.set(priceList?.total!! + uniqueCode)
            val deliveryCost = priceList.deliveryCost
            val deliv = this@OrderDetailVm.order.get()?.delivery
            deliv?.price = deliveryCost

            if (isOrderSyncEnabled)
                orderRepo.saveOrder(this@OrderDetailVm.order.get())

            val total = priceList.total
            this@OrderDetailVm.order.get()?.total = total

            if (isOrderSyncEnabled)
                orderRepo.saveOrder(this@OrderDetailVm.order.get())

            val discount = priceList.discount
            this@OrderDetailVm.order.get()?.discount = discount

            if (isOrderSyncEnabled)
                orderRepo.saveOrder(this@OrderDetailVm.order.get())


        } else {
            // On error, only the message event fires; the amounts keep their previous values.
            priceErrorEvent.value = result.message
        }

        loadingState.set(0)
    }


    /**
     * Sets the order's location and the store distance, then prices each delivery and the order
     * again. Missing coordinates count as 0.0.
     */
    fun updateStoreDistance(location: Location) {
        order.get()?.let { order ->
            order.location = location

            val store = order.store
            if (store != null) {
                val myPoint = android.location.Location(
                    "point A"
                )
                myPoint.latitude = location.latitude ?: 0.0
                myPoint.longitude = location.longitude ?: 0.0

                val storePoint = android.location.Location(
                    "point B"
                )
                storePoint.latitude = order.store?.latitude ?: 0.0
                storePoint.longitude = order.store?.longitude ?: 0.0

                // distanceTo gives metres, which become kilometres below; for example, 2500 m is
                // stored as 2.5.
                val distance = myPoint.distanceTo(storePoint)
                store.distance = distance / 1000.0
            }
        }

        // Runs even when no order is bound; it works on the public deliveries list, which this
        // class never fills itself.
        calculateDeliveryPrices(deliveries)

        updatePriceList()
    }

    companion object {
        const val ZERO = 0
    }
}
