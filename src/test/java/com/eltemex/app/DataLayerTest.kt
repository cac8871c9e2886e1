/*
 * Tests UserRepo and OrderRepo as Koin wires them, calling repository methods directly inside
 * runBlocking against an ApiServer on a free port. Before each test the server starts and its base
 * URL replaces the eltemex.apiEndpoint system property; after each test the server stops and the
 * old value is restored. The Koin instance comes from the global context, so state a repository
 * keeps, such as the signed-in user, carries from call to call within a test.
 */
package com.eltemex.app

import app.api.ApiResult
import app.repo.OrderRepo
import app.repo.UserRepo
import com.eltemex.app.data.Order
import com.eltemex.app.data.Product
import com.eltemex.app.data.Store
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/**
 * Issue 3: the repositories as the app joins them (the data-layer Koin modules of app/di, Retrofit
 * and OkHttp, the native-lib stand-in reading the API address) against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private lateinit var server: ApiServer
    /**
     * The property's value before the test, or null if it was unset, so stopServer can put it
     * back.
     */
    private var endpoint: String? = null
    private lateinit var koin: Koin

    @Before
    fun startServer() {
        // Port 0 asks for any free port; baseUrl() then gives the real address.
        server = ApiServer.start(0)
        endpoint = System.getProperty(ENDPOINT)
        System.setProperty(ENDPOINT, server.baseUrl())
        // KoinContextHandler.get() returns the context the application started, holding the same
        // modules the app uses.
        koin = KoinContextHandler.get()
    }

    @After
    fun stopServer() {
        server.stop()
        // clearProperty is used when there was no old value, because System.setProperty rejects a
        // null value.
        if (endpoint == null) System.clearProperty(ENDPOINT) else System.setProperty(ENDPOINT, endpoint)
    }

    @Test
    fun registerVerifyLoginAndEditProfile() = runBlocking {
        val users = koin.get<UserRepo>()
        val phone = "081299990001"
        assertTrue(users.register("Rita Reader", phone, "secret1", "rita@example.com", null) is ApiResult.Success)
        assertEquals(phone, users.tempPhone)

        val verified = users.verification(server.lastOtp(phone))
        assertEquals("Phone number verified", (verified as ApiResult.Success).message)

        assertTrue(users.login(phone, "secret1") is ApiResult.Success)
        assertEquals("Rita Reader", users.user?.name)

        val edited = users.editProfile("Rita Rivers", phone, "rita@example.com", null, null, null, null, null, null)
        assertEquals("Rita Rivers", (edited as ApiResult.Success).value?.name)
        assertTrue(users.fetchUser() is ApiResult.Success)
        assertEquals("Rita Rivers", users.user?.name)
    }

    @Test
    fun wrongPasswordAndMissingOrExpiredTokenGiveTheServersMessage() = runBlocking {
        val users = koin.get<UserRepo>()
        // ApiResult.Error carries the server's message text, so the expected strings are the
        // server's.
        assertEquals("The phone number or password is wrong", (users.login(BUYER, "wrong-one") as ApiResult.Error).message)
        // Before any login there is no token to send.
        assertEquals("Unauthenticated: sign in first", (users.fetchUser() as ApiResult.Error).message)

        assertTrue(users.login(BUYER, BUYER_PASSWORD) is ApiResult.Success)
        // expireTokens invalidates the token kept from the login above, so the next call fails
        // with the expiry message instead.
        server.expireTokens()
        assertEquals("Unauthenticated: the token has expired, sign in again", (users.fetchUser() as ApiResult.Error).message)
    }

    @Test
    fun checkoutMakesAnOrderWhoseStatusMovesOnlyAsAllowed() = runBlocking {
        val users = koin.get<UserRepo>()
        val orders = koin.get<OrderRepo>()
        assertTrue(users.login(BUYER, BUYER_PASSWORD) is ApiResult.Success)

        // A pickup order of two tomatoes from the Greenleaf store, paid by bank transfer.
        val order = Order()
        order.store = Store(2)
        order.type = Order.TYPE_PICKUP
        order.bank = orders.getPaymentMethods().value?.first()
        order.products = mutableListOf(Product().apply { id = 103; qty.set(2) })
        val created = orders.checkout(order, users.user, null)
        val id = (created as ApiResult.Success).value?.id
        assertNotNull(id)
        // A new order starts at NEW. Cancelling moves it to DIBATALKAN, and a second cancel is
        // refused.
        assertEquals(Order.NEW, orders.fetchOrderDetail(id).value?.status)

        assertEquals("Order cancelled", (orders.orderCancel(id!!) as ApiResult.Success).message)
        assertEquals(Order.DIBATALKAN, orders.fetchOrderDetail(id).value?.status)
        val again = orders.orderCancel(id) as ApiResult.Error
        // The server's message is the assertion's text, so a failure shows what it said.
        assertTrue(again.message, again.message!!.startsWith("Cannot cancel"))
    }

    private companion object {
        const val ENDPOINT = "eltemex.apiEndpoint"
        const val BUYER = "081200000001"
        const val BUYER_PASSWORD = "buyer123"
    }
}
