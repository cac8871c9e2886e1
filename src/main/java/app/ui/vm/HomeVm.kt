/*
 * Holds the home screen state (cached location, banners, articles, balance, cart totals and chat
 * threads) as observable fields and LiveData for data binding. loadData first shows any home
 * cached in the session under "HOME", then fetches from homeRepo. The result goes through
 * applyHome, or an error sets the error state and posts the message to onFailed. Articles reach
 * articleAdapter through a list-changed callback registered in init. A timer started in init
 * repeatedly schedules a HandlerPostTask wrapping a DialogDismissTask, and onCleared stops it.
 */
package app.ui.vm

import android.location.Address
import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import app.api.ApiResult
import app.binding.ListChangedCallback
import app.repo.ArticleRepo
import app.repo.ChatRepo
import app.repo.HomeRepo
import app.repo.LocationRepo
import app.repo.OrderRepo
import app.repo.UserRepo
import app.task.DialogDismissTask
import app.util.SingleLiveEvent
import com.eltemex.app.R
import com.eltemex.app.core.CoreListAdapter
import com.eltemex.app.core.CoreVm
import com.eltemex.app.data.Article
import com.eltemex.app.data.Banner
import com.eltemex.app.data.ChatThread
import com.eltemex.app.data.Home
import com.eltemex.app.data.Location
import com.eltemex.app.data.Order
import com.eltemex.app.data.Store
import kotlinx.coroutines.launch
import ui.pager.BindingPagerAdapter
import java.util.Timer

class HomeVm(
    userRepo: UserRepo,
    private val homeRepo: HomeRepo,
    @JvmField
    val locationRepo: LocationRepo,
    val articleRepo: ArticleRepo,
    @JvmField
    val orderRepo: OrderRepo,
    chatRepo: ChatRepo
) : CoreVm() {

    @JvmField
    val locationLiveData = MutableLiveData<Location>()
    // 0 = content, 1 = loading, 2 = empty, 3 = error
    @JvmField
    var pageState = ObservableField<Int>(2)
    @JvmField
    var banners = MutableLiveData<List<Banner>>(arrayListOf())
    @JvmField
    var articles = ObservableArrayList<Article>()
    @JvmField
    var bannerAdapter: BindingPagerAdapter
    @JvmField
    val balance = ObservableField<Long>(0)
    @JvmField
    val cartCount = ObservableField<Int>(0)
    @JvmField
    var selectedOrder : Order? = null
    var currentPage = 0

    @JvmField
    val chatThreads: MutableLiveData<List<ChatThread>> = chatRepo.threadsLiveData
    @JvmField
    val isCustomer: Boolean

    @JvmField
    var articleAdapter = CoreListAdapter(R.layout.item_article)
    @JvmField
    var articleClicked = SingleLiveEvent<Article>()
    @JvmField
    var navigationEvent = SingleLiveEvent<Int>()
    @JvmField
    var store = ObservableField<Store>()
    @JvmField
    var quantity = ObservableField<Int>(0)
    @JvmField
    var totalText = ObservableField<String>("")
    @JvmField
    var totalPrice = ObservableField<Long>(0)

    @JvmField
    val user = MutableLiveData(userRepo.user)
    @JvmField
    var mainHandler: Handler
    var loadPending = false
    private val refreshTimer = Timer()

    init {
        // The clicked position is looked up in articles, so this relies on the adapter rows
        // matching articles in order, which the callback below keeps.
        articleAdapter.setOnItemClick { v, position ->
            articleClicked.value = articles[position]
        }

        // Every change to articles pushes the new list into articleAdapter, so callers only need
        // to mutate articles.
        val articleCallback = ListChangedCallback<Article>()
        articleCallback.onChanged = { items ->
            articleAdapter.setItems(items)
        }

        articles.addOnListChangedCallback(articleCallback)
        // The last saved location is shown right away, before any address is resolved.
        locationLiveData.value = locationRepo.getCachedLocation()

        bannerAdapter = BindingPagerAdapter(emptyList<Banner>(), R.layout.item_image)
        mainHandler = Handler(Looper.getMainLooper())

        val loadCountdownTimerTask = DialogDismissTask(this)
        // The task first runs 500 ms after creation and then every 5000 ms on the Timer's own
        // thread until onCleared cancels it.
        refreshTimer.schedule(HandlerPostTask(this, loadCountdownTimerTask), 500, 5000)
        val user = userRepo.user

        val userData = userRepo.user
        balance.set(userData?.balance ?: 0L)

        chatRepo.listenToThreads()

        // isCustomer is true unless the role is exactly "MITRA" or "PERSONAL_SHOPPER"; a null user
        // also counts as a customer, since a null role matches neither.
        isCustomer = user?.role != "MITRA" && user?.role != "PERSONAL_SHOPPER"
    }

    override fun onCleared() {
        // The timer is cancelled first so nothing new is scheduled, then anything already queued
        // on the main looper is dropped.
        refreshTimer.cancel()
        mainHandler.removeCallbacksAndMessages(null)
        super.onCleared()
    }

    companion object {
        const val INITIAL_VALUE = 0

        /**
         * A null home sets banners to null and clears the article list, because updateArticles
         * resets before adding nothing.
         */
        fun applyHome(viewModel: HomeVm, home: Home?) {
            viewModel.banners.value = home?.banners
            viewModel.updateArticles(home?.articles, true)

            // pageState passes through loading to content, so observers see a change even when the
            // cached path already set it to 0.
            viewModel.pageState.set(1)
            viewModel.pageState.set(0)
        }
    }

    fun updateArticles(list: List<Article>?, reset: Boolean?) {
        // A reset of null or false appends to the existing articles instead of replacing them.
        if (reset == true) articles.clear()

        list?.let { articles.addAll(it) }
        articleAdapter.notifyDataSetChanged()
    }

    /**
     * For example, one product with qty 2 at 1500 and one with qty 1 at 3000 give quantity 3,
     * totalText "3" and totalPrice 6000. Every qty must be non-null or the !! throws.
     */
    fun updateTotals(it: Order) {
        var qty = 0
        var price = 0L
        it.products.forEach {
            qty += it.qty.get()!!
            price += (it.qty.get()!!.toLong()).times(it.priceAfterDiscount)
        }
        quantity.set(qty)
        totalText.set(qty.toString())
        totalPrice.set(price)
    }

    fun loadData() = viewModelScope.launch {
        loadPending = false

        // With no cached home the page shows loading until the network answers. With a cached
        // home, content appears at once and is replaced when the remote result arrives.
        when (val cachedHome = homeRepo.session.get("HOME") as Home?) {
            null -> pageState.set(1)
            else -> applyHome(this@HomeVm, cachedHome)
        }

        // fetch remote data
        when (val response = homeRepo.getHome()) {
            is ApiResult.Success -> {
                val home = response.value
                applyHome(this@HomeVm, home)
            }

            is ApiResult.Error -> {
                // The error state replaces any cached content already shown.
                pageState.set(3)
                onFailed.value = response.message
            }
        }
    }

    fun onAddressResolved(address: Address, latLng: LatLng) {
        // INITIAL_VALUE selects the first address line as the location label.
        val defaultValue = address.getAddressLine(INITIAL_VALUE)

        locationLiveData.value = Location(defaultValue, latLng.latitude, latLng.longitude)
        // Saving it lets getCachedLocation restore this location the next time the view model is
        // created.
        locationRepo.saveLocation(locationLiveData.value)
    }
}
