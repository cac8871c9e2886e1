/*
 * Keeps one locally stored Order, whose product list serves as the cart, in the session store, and
 * wraps the order-related ApiService calls. The init block loads that order, drops products with
 * repeated ids and keeps the list in cartProducts. Cart edits change that list and write it back
 * through saveOrderProducts, which stores it inside a freshly read Order so the other saved fields
 * stay. Every suspend method makes one ApiService call, returns ApiResult.Success when isSuccess
 * accepts the response and ApiResult.Error otherwise, and turns an IOException into
 * ApiResult.Error.
 */
package app.repo

import app.api.ApiResult
import app.api.ApiService
import app.event.CartClearedEvent
import app.prefs.SharedPrefs
import app.request.AcceptOrderReq
import app.request.CheckoutProductReq
import app.request.CheckoutReq
import app.request.UpdateTotalReq
import app.request.UploadProofReq
import app.session.SessionStore
import app.util.ImageUtils
import com.eltemex.app.core.CoreRepo
import com.eltemex.app.data.Bank
import com.eltemex.app.data.Category
import com.eltemex.app.data.Delivery
import com.eltemex.app.data.Distance
import com.eltemex.app.data.Location
import com.eltemex.app.data.Order
import com.eltemex.app.data.PriceList
import com.eltemex.app.data.Product
import com.eltemex.app.data.SampleMessage
import com.eltemex.app.data.Store
import com.eltemex.app.data.User
import org.greenrobot.eventbus.EventBus
import java.io.IOException
import kotlin.math.roundToInt

class OrderRepo(private val api: ApiService,
                @JvmField
                val session: SessionStore) : CoreRepo() {

    /**
     * Set by loadCart during init, so it is initialized before any other member runs. It is the
     * same list object as the loaded order's products, and saveOrderProducts writes that list
     * back.
     */
    @set:JvmName("setCartItems")
    lateinit var cartProducts: MutableList<Product>

    init {
        loadCart()
    }

    /**
     * Keeps the first product for each id, in the original order, and rewrites the given list in
     * place so every holder of that list sees the change. For example, ids [3, 5, 3] become [3,
     * 5].
     */
    private fun removeDuplicates(products: MutableList<Product>) {
        val uniqueProducts = mutableListOf<Product>()
        for (product in products) {
            if (uniqueProducts.none { it.id == product.id }) {
                uniqueProducts.add(product)
            }
        }
        products.clear()
        products.addAll(uniqueProducts)
    }

    fun loadCartFromCategories(categoryList: List<Category>) {
        // Categories whose product list is null are skipped, and all remaining products go into
        // one flat list.
        val sourceProducts = categoryList.mapNotNull { it.products }.flatten()
        mergeCartProducts(sourceProducts)
    }

    /**
     * Reads the stored order, or a new empty Order if nothing is stored. Duplicates are removed
     * only in memory here; nothing is written back until the next saveOrderProducts.
     */
    fun loadCart(): MutableList<Product> {
        val order = getOrder()

        // Remove duplicates if any exist
        removeDuplicates(order.products)

        // Set cartProducts to the updated list (initialize it)
        cartProducts = order.products

        return order.products
    }

    // Copies the cart quantities onto the given products; products not in the cart get 0
    fun mergeCartProducts(sourceProducts: List<Product>?) {
        val list = mutableListOf<Product>()
        // A null source list changes nothing. The source products are mutated in place, and a
        // product is matched to a cart entry by id, not by object identity.
        if (sourceProducts != null) for (source in sourceProducts) {
            val item = cartProducts.find { it.id == source.id }
            if (item != null) {
                source.qty.set(item.qty.get())
                list.add(source)
            } else {
                source.qty.set(0)
            }
        }
    }

    fun updateQuantity(product: Product, isIncrease: Boolean) {
        // The upsert runs first so that the cart entry for this id is this very object. The qty
        // change below then applies to the cart entry, and remove() can find it.
        upsertCartProduct(product)

        // A null quantity counts as 0.
        val quantity = product.qty.get() ?: 0

        if (isIncrease) {
            // Increases stop at 99, so a product already at 99 stays at 99.
            if (quantity < 99) {
                product.qty.set(quantity + 1)
            }
        } else {
            // Decreasing from 1, 0 or null sets the quantity to 0 and takes the product out of the
            // cart.
            if (quantity <= 1) {
                product.qty.set(0)
                cartProducts.remove(product)
            } else {
                product.qty.set(quantity - 1)
            }
        }
        // Every call stores the cart and posts CartClearedEvent, whichever branch ran.
        saveOrderProducts(cartProducts)
        EventBus.getDefault().post(CartClearedEvent())
    }


    /**
     * Replaces an entry with the same id at its current position, or appends the item if no entry
     * has that id. Only cartProducts changes; nothing is stored until saveOrderProducts.
     */
    fun upsertCartProduct(item: Product) {
        val existingItem = cartProducts.find { it.id == item.id }
        val products = cartProducts
        if (existingItem == null) {
            products.add(item)
        } else {
            products[products.indexOf(existingItem)] = item
        }
    }

    fun getStore2(): Store? {
        // Reads the stored order on each call; the store is not cached.
        return getOrder().store
    }

    fun getStore(): Store? = getStore2()

    fun getCart(): MutableList<Product> = cartProducts

    /**
     * Stores the given products as the cart (Java callers write a merged cart back this way).
     */
    fun setCart(products: MutableList<Product>) = saveOrderProducts(products)

    /**
     * Takes every entry with the product's id out of the cart and stores the cart.
     */
    fun removeProduct(product: Product) {
        // Matching is by id, so every entry with that id is removed, not just one object.
        cartProducts.removeAll { it.id == product.id }
        saveOrderProducts(cartProducts)
    }

    suspend fun getDeliveryMethods(store: Store?): ApiResult<List<Delivery>> = try {
        // A null store sends a null id.
        val result = api.getDeliveryMethods(store?.id)

        when (isSuccess(result)) {
            true -> ApiResult.Success(
                result.body()?.data,
                result.body()?.message
            )

            false -> ApiResult.Error(getErrorMessage(result))
        }
    } catch (e: IOException) {
        ApiResult.Error(getErrorMessage(e))
    }

    // The first kilometers are covered by priceFirst, each further kilometer costs priceNext
    fun calculateDeliveryPrice(distance: Double, delivery: Delivery) {
        var deliveryPrice: Long = 0

        // With kilometer 3 and distance 5.2, the extra distance is (5.7).roundToInt() - 3 = 6 - 3
        // = 3, so price = priceFirst + 3 × priceNext. A distance at or below kilometer leaves only
        // priceFirst. A null kilometer counts as 0.
        if ((delivery.kilometer ?: 0) < distance) {
            deliveryPrice =
                delivery.priceNext * ((distance + .5).roundToInt() - (delivery.kilometer ?: 0))
        }
        // The result is written into the given Delivery rather than returned.
        delivery.price = delivery.priceFirst + deliveryPrice
    }

    suspend fun updateTotal(
        products: List<Product?>?,
        kilometer: Double?,
        voucherId: Int?,
        deliveryId: Int?
    ): ApiResult<PriceList> = try {
        // The four values go to the server as given, and the PriceList comes back from the
        // response data.
        val result = api.updateTotal(
            UpdateTotalReq(
                products,
                kilometer,
                voucherId,
                deliveryId
            )
        )

        when (isSuccess(result)) {
            true -> ApiResult.Success(
                result.body()?.data,
                result.body()?.message
            )

            false -> ApiResult.Error(getErrorMessage(result))
        }
    } catch (e: IOException) {
        ApiResult.Error(getErrorMessage(e))
    }

    suspend fun receiveOrder(id: Int?): ApiResult<SampleMessage> = try {
        val result = api.receiveOrder(id)

        when (isSuccess(result)) {
            // Success carries the whole response body, not a data field. orderReady, orderSend,
            // orderCancel, orderRate, orderAccept, orderReject and uploadProof use the same shape.
            true -> ApiResult.Success(
                result.body(),
                result.body()?.message
            )

            false -> ApiResult.Error(getErrorMessage(result))
        }
    } catch (e: IOException) {
        ApiResult.Error(getErrorMessage(e))
    }

    suspend fun getDistance(lat: Double?, lng: Double?, mitraId: Int?): ApiResult<Distance> = try {
        val result = api.getDistance(lat, lng, mitraId)

        when (isSuccess(result)) {
            true -> ApiResult.Success(
                result.body()?.data, result.body()?.message
            )

            false -> ApiResult.Error(getErrorMessage(result))
        }
    } catch (e: IOException) {
        ApiResult.Error(getErrorMessage(e))
    }

    /**
     * Builds the request from the given order, not from the stored one. A null order gives an
     * empty product list and null order fields.
     */
    suspend fun checkout(order: Order?, address: User?, location: Location?): ApiResult<Order> = try {

        val products = mutableListOf<CheckoutProductReq>()
        if (order != null) {
            for (p in order.products) {
                val price = p.priceAfterDiscount
                // Line total = priceAfterDiscount × qty, with a null qty treated as 0 here but
                // sent as null in the qty field. For example, price 15000 and qty 2 give a total
                // of 30000.
                val total = price.times(p.qty.get() ?: 0)
                val product = CheckoutProductReq(p.id, price, p.qty.get(), total)
                products.add(product)
            }
        }
        val checkoutRequest = CheckoutReq(
            location?.latitude,
            location?.longitude,
            location?.address,
            location?.info,
            address?.id,
            order?.store?.id,
            order?.note,
            products,
            order?.delivery?.id,
            order?.bank?.id,
            order?.delivery?.price,
            order?.discount,
            order?.voucher?.id,
            order?.uniqueCode,
            order?.total,
            order?.type,
            order?.timePickup,
        )

        val result = api.createOrder(checkoutRequest)

        when (isSuccess(result)) {
            true -> {
                // Only a successful response overwrites the stored order with the one passed in.
                // On an error, or an IOException, the stored order stays as it was.
                saveOrder(order)
                ApiResult.Success(
                    result.body()?.data, result.body()?.message
                )
            }

            false -> ApiResult.Error(getErrorMessage(result))
        }
    } catch (e: IOException) {
        ApiResult.Error(getErrorMessage(e))
    }

    suspend fun orderReady(id: Int?): ApiResult<SampleMessage> = try {
        val result = api.markPickupReady(id)

        when (isSuccess(result)) {
            true -> ApiResult.Success(
                result.body(), result.body()?.message
            )

            false -> ApiResult.Error(getErrorMessage(result))
        }
    } catch (e: IOException) {
        ApiResult.Error(getErrorMessage(e))
    }

    suspend fun orderSend(transactionId: Int?): ApiResult<SampleMessage> = try {
        val result = api.sendOrder(transactionId)

        when (isSuccess(result)) {
            true -> ApiResult.Success(
                result.body(), result.body()?.message
            )

            false -> ApiResult.Error(getErrorMessage(result))
        }
    } catch (e: IOException) {
        ApiResult.Error(getErrorMessage(e))
    }

    /**
     * Deduplicates the caller's list in place, then puts it into the currently stored order so
     * that store, delivery and the other fields are kept when saving.
     */
    fun saveOrderProducts(products: MutableList<Product>) {
        val order = getOrder()
        removeDuplicates(products)
        order.products = products
        saveOrder(order)
    }

    /**
     * Returns whatever session.put reports.
     */
    fun saveOrder(order: Order?): Boolean {
        return session.put(KEY_ORDER, order)
    }

    fun setOrder(order: Order?) = saveOrder(order)

    fun addProduct(product: Product) {
        updateQuantity(product, true)
    }

    fun decreaseQuantity(product: Product) {
        updateQuantity(product, false)
    }

    suspend fun orderCancel(id: Int): ApiResult<SampleMessage> = try {
        val result = api.cancelOrder(id)

        when (isSuccess(result)) {
            true -> ApiResult.Success(
                result.body(), result.body()?.message
            )

            false -> ApiResult.Error(getErrorMessage(result))
        }
    } catch (e: IOException) {
        ApiResult.Error(getErrorMessage(e))
    }

    suspend fun orderRate(transactionId: Int?, rating: Float?): ApiResult<SampleMessage> = try {
        val result = api.rateOrder(
            transactionId, if (rating == null) null else AcceptOrderReq(
                rating, true
            )
        )

        when (isSuccess(result)) {
            true -> ApiResult.Success(
                result.body(), result.body()?.message
            )

            false -> ApiResult.Error(getErrorMessage(result))
        }
    } catch (e: IOException) {
        ApiResult.Error(getErrorMessage(e))
    }

    suspend fun orderAccept(id: Int): ApiResult<SampleMessage> = try {
        val result = api.acceptOrder(id)

        when (isSuccess(result)) {
            true -> ApiResult.Success(
                result.body(), result.body()?.message
            )

            false -> ApiResult.Error(getErrorMessage(result))
        }
    } catch (e: IOException) {
        ApiResult.Error(getErrorMessage(e))
    }

    suspend fun orderReject(id: Int): ApiResult<SampleMessage> = try {
        val result = api.rejectOrder(id)

        when (isSuccess(result)) {
            true -> ApiResult.Success(
                result.body(), result.body()?.message
            )

            false -> ApiResult.Error(getErrorMessage(result))
        }
    } catch (e: IOException) {
        ApiResult.Error(getErrorMessage(e))
    }

    suspend fun uploadProof(transactionId: Int?, imageString: String?, sentAt: String): ApiResult<SampleMessage> = try {
        // The image given as a string is resized and encoded before upload. Only an IOException is
        // turned into an error result here.
        val bitmapImg = ImageUtils.encode(ImageUtils.resize(imageString))

        val result = api.uploadProof(transactionId, UploadProofReq(bitmapImg, sentAt))

        when (isSuccess(result)) {
            true -> ApiResult.Success(
                result.body(), result.body()?.message
            )

            false -> ApiResult.Error(getErrorMessage(result))
        }
    } catch (e: IOException) {
        ApiResult.Error(getErrorMessage(e))
    }

    suspend fun getPaymentMethods(): ApiResult<List<Bank>> = try {
        val result = api.getPaymentMethods()

        when (isSuccess(result)) {
            true -> ApiResult.Success(
                result.body()?.data, result.body()?.message
            )

            false -> ApiResult.Error(getErrorMessage(result))
        }
    } catch (e: IOException) {
        ApiResult.Error(getErrorMessage(e))
    }

    /**
     * Tests only whether the ORDER key exists in SharedPrefs. It does not read the stored order or
     * go through session.
     */
    fun hasOrder() = SharedPrefs.contains(KEY_ORDER)

    fun getOrder(): Order {
        // When nothing is stored, the new Order returned is not saved until saveOrder is called.
        return session.get(KEY_ORDER) ?: Order()
    }

    suspend fun fetchOrderDetail(transactionId: Int?): ApiResult<Order> = try {
        val result = api.getOrder(transactionId)

        when (isSuccess(result)) {
            // Unlike the other calls, success here carries only the data, with no message.
            // fetchOrders and fetchRepeatOrder behave the same way.
            true -> ApiResult.Success(result.body()?.data)
            false -> ApiResult.Error(getErrorMessage(result))
        }
    } catch (e: IOException) {
        ApiResult.Error(getErrorMessage(e))
    }

    suspend fun fetchOrders(status: String): ApiResult<List<Order>> = try {
        val result = api.getOrders(status)

        when (isSuccess(result)) {
            true -> ApiResult.Success(result.body()?.data)
            false -> ApiResult.Error(getErrorMessage(result))
        }
    } catch (e: IOException) {
        ApiResult.Error(getErrorMessage(e))
    }

    suspend fun fetchRepeatOrder(): ApiResult<List<Order>> = try {
        val result = api.getRepeatOrders()

        when (isSuccess(result)) {
            true -> ApiResult.Success(result.body()?.data)
            false -> ApiResult.Error(getErrorMessage(result))
        }
    } catch (e: IOException) {
        ApiResult.Error(getErrorMessage(e))
    }

    companion object {
        /**
         * The whole order, cart included, is kept under this one key.
         */
        private const val KEY_ORDER = "ORDER"
    }
}
