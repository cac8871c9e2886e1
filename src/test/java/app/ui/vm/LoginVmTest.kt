/*
 * Robolectric tests of the login view model against the local API server, plus the price
 * formatter. Before each test a fresh server is started and its address written to the
 * eltemex.apiEndpoint property. After each test the server stops and the property is cleared. A
 * hand-made lifecycle owner held at RESUMED lets LiveData observers run without an activity.
 */
package app.ui.vm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.util.PriceFormatter
import com.eltemex.app.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/**
 * Issue 4: the view-model rules the login job rests on (the input checks, the events a screen
 * observes, each delivered once), against the server stand-in; and price formatting.
 */
@RunWith(RobolectricTestRunner::class)
class LoginVmTest {
    private lateinit var server: ApiServer
    private lateinit var koin: Koin
    /**
     * LiveData only delivers to observers whose owner is at least STARTED, so start moves this
     * owner to RESUMED.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Before
    fun start() {
        server = ApiServer.start(0)
        System.setProperty("eltemex.apiEndpoint", server.baseUrl())
        koin = KoinContextHandler.get()
        owner.registry.currentState = Lifecycle.State.RESUMED
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("eltemex.apiEndpoint")
    }

    @Test
    fun loginChecksTheInputThenSignsInOrShowsTheServersMessage() = runBlocking {
        val vm = LoginVm(koin.get(), koin.get())
        val toasts = mutableListOf<String?>()
        val failures = mutableListOf<String?>()
        var successes = 0
        vm.showToast.observe(owner) { toasts.add(it) }
        vm.onFailed.observe(owner) { failures.add(it) }
        vm.onSuccess.observe(owner) { successes++ }

        // A four-digit phone fails first, then a well-formed phone with a three-character
        // password; each failure adds one toast, in that order.
        vm.phone.set("0812")
        vm.validateLogin()
        vm.phone.set("081200000001")
        vm.password.set("123")
        vm.validateLogin()
        assertEquals(listOf(vm.getString(R.string.error_invalid_phone), vm.getString(R.string.error_invalid_password)), toasts)

        // Well-formed input with a wrong password reaches the server and yields one failure event
        // and no success.
        vm.password.set("wrong-password")
        vm.validateLogin()
        assertEquals(1, failures.size)
        assertEquals(0, successes)

        // The seeded buyer's real password signs in, and the view model then holds the user the
        // server returned.
        vm.password.set("buyer123")
        vm.validateLogin()
        assertEquals(1, successes)
        assertEquals("081200000001", vm.user.get()?.phoneNumber)

        // A screen that starts observing later gets no old event again.
        val late = mutableListOf<String?>()
        vm.showToast.observe(owner) { late.add(it) }
        assertEquals(emptyList<String?>(), late)
    }

    @Test
    fun pricesShowThousandsWithDots() {
        // Dots group the thousands: 12345 becomes 12.345, and a null amount prints as 0.
        assertEquals("12.345", PriceFormatter.format(12345))
        assertEquals("1.000.000", PriceFormatter.formatPrice(1_000_000L))
        assertEquals("0", PriceFormatter.format(null))
    }
}
