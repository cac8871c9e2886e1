/*
 * Shows one store's detail screen. In onAttach it passes the navigation arguments to a
 * StoreDetailVm supplied by Koin and starts loading the store. In onViewCreated it connects the
 * binding's views to listener and observer objects, each built from this fragment and a selector
 * number. LiveData is observed with viewLifecycleOwner, so observers stop when the view is
 * destroyed. Between onResume and onPause the fragment is registered on the default EventBus, so
 * the CartClearedEvent it posts on resume comes back to its own subscriber.
 */
package com.eltemex.app.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import app.databinding.ProfileFormBinding
import app.feedback.MessageRouter
import app.navigation.NavClickListener2
import app.navigation.StoreActionClickListener
import app.navigation.StoreClickListener
import app.navigation.StoreDataObserver
import app.navigation.StoreFragmentArgs
import app.ui.vm.StoreDetailVm
import app.util.ListObserver
import app.task.DialogDismissTask
import com.eltemex.app.R
import com.eltemex.app.core.CoreFragment
import app.event.CartClearedEvent
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.Timer
import java.util.TimerTask

class StoreFragment : CoreFragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var bind: ProfileFormBinding
    lateinit var nav: NavController

    private val navHostLazy = lazy { childFragmentManager.findFragmentById(R.id.nav_store_fragment) as NavHostFragment }
    /**
     * With thread-safety mode NONE there is no locking, so the view model must be first touched on
     * the main thread, which every lifecycle callback here does.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(StoreDetailVm::class, null, null)
    }

    private val argsLazy = navArgs<StoreFragmentArgs>()
    val args get() = argsLazy.value
    val navStoreFragment get() = navHostLazy.value
    val viewModel get() = viewModelLazy.value

    fun getVm(): StoreDetailVm = viewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreateView, so loading starts before the binding receives the
        // view model.
        viewModel.bindStore(args)
        viewModel.loadStoreDetail(args.store, args.nearest)
        // If order holds null, the safe call skips the assignment, and the order keeps no store.
        viewModel.order.get()?.store = args.store
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        bind = ProfileFormBinding.inflate(inflater, container, false)
        setupToolbar(bind.toolbar)
        bind.viewModel = viewModel
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // nav is the controller that hosts this fragment, while rootNavController belongs to the
        // activity's main host; the section listeners below are given the root one.
        nav = view.findNavController()
        val rootNavController = requireActivity().findNavController(R.id.nav_host_main)

        viewModel.showProgress.observe(viewLifecycleOwner, StoreDataObserver(this, 0))
        viewModel.showToast.observe(viewLifecycleOwner, MessageRouter.storeToast)

        bind.stateLayout.actionButton.setOnClickListener(StoreClickListener(this, 3))
        bind.refreshLayout.setOnRefreshListener(StoreDataObserver(this, 4))
        // Each emission of listState clears the pull-to-refresh spinner, whatever the result.
        ListObserver.observe(viewModel.listState) {
            bind.refreshLayout.isRefreshing = false
        }

        bind.clearView.setOnClickListener(StoreActionClickListener(this, rootNavController, 0))
        bind.hintView.setOnClickListener(StoreClickListener(this, 4))
        bind.sectionE.setOnClickListener(NavClickListener2(rootNavController, 20))
        bind.sectionC.setOnClickListener(StoreActionClickListener(this, rootNavController, 1))
        bind.sectionA.setOnClickListener(StoreActionClickListener(rootNavController, this))
        bind.sectionB.setOnClickListener(NavClickListener2(rootNavController, 21))
        bind.sectionD.setOnClickListener(NavClickListener2(rootNavController, 19))

        viewModel.storeLoaded.observe(viewLifecycleOwner, StoreDataObserver(this, 1))
        viewModel.categoryClick.observe(viewLifecycleOwner, StoreDataObserver(this, 2))

        // Debounce: the search runs once typing has paused for delayMillis
        bind.inputField.addTextChangedListener(object : TextWatcher {
            val delayMillis: Long = 1000
            // A cancelled Timer cannot schedule again, so each keystroke cancels the old one and
            // makes a new one. For example, edits at 0 ms, 400 ms and 900 ms leave only the last
            // task, which fires at 1900 ms.
            var timer = Timer()

            override fun afterTextChanged(editable: Editable?) {
                timer.cancel()
                timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        // TimerTask runs on the timer's background thread, so post moves the work
                        // to the view's UI thread.
                        bind.inputField.post(DialogDismissTask(this@StoreFragment))
                    }
                }, delayMillis)
            }

            override fun beforeTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {
            }
        })

        bind.iconView.setOnClickListener(StoreClickListener(this, 0))
        bind.firstRadio.setOnClickListener(StoreClickListener(this, 1))
        bind.secondRadio.setOnClickListener(StoreClickListener(this, 2))

        viewModel.storeRepo.storeOnline.observe(viewLifecycleOwner, StoreDataObserver(this, 3))
        // Forces every binding expression to be evaluated again now that the view model and
        // listeners are in place.
        bind.invalidateAll()
    }

    override fun onPause() {
        // Unregistering here pairs with the register call in onResume, so the subscriber is
        // registered only while resumed.
        EventBus.getDefault().unregister(this)
        super.onPause()
        bind.shimmerLayout.stopShimmer()
    }

    override fun onResume() {
        super.onResume()
        bind.shimmerLayout.startShimmer()
        EventBus.getDefault().register(this)
        // This is posted after register, so onSetQuantityUpdate receives it on the posting thread
        // before onResume returns, and every resume calls submitOrder.
        EventBus.getDefault().post(CartClearedEvent())
    }

    @Suppress("UNUSED")
    @Subscribe
    fun onSetQuantityUpdate(event: CartClearedEvent) {
        viewModel.submitOrder()
    }
}
