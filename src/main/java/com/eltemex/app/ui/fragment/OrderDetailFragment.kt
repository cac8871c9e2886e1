/*
 * Shows one order passed in through navigation arguments, with a Google map, and hands every click
 * and view-model event to OrderDetailClickListener or OrderDetailCallback, each built with this
 * fragment and an integer that picks the handler. onAttach loads the order into the view model
 * before any view exists. onCreateView inflates the binding, and onViewCreated resolves the two
 * NavControllers, requests the map and wires the listeners. Location updates are observed only
 * inside onMapReady, so they never arrive before map is set. A broadcast receiver lives from
 * onCreate to onDestroy and reloads the order on a refresh action.
 */
package com.eltemex.app.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.eltemex.app.R
import com.eltemex.app.core.CoreFragment
import com.eltemex.app.listener.OnDismissListener
import app.databinding.FragmentOrderDetailBinding
import app.feedback.MessageRouter as ShowToastObserver
import app.navigation.OrderDetailArgs
import app.navigation.OrderDetailClickListener
import app.navigation.OrderDetailCallback
import app.navigation.RateDialogArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.vm.OrderDetailVm
import app.ui.vm.setMethod

class OrderDetailFragment : CoreFragment(), OnMapReadyCallback {

    /**
     * Assigned in onCreateView; onPause and onResume read it, so they depend on the view having
     * been created.
     */
    lateinit var bind: FragmentOrderDetailBinding
    /**
     * Set only in onMapReady; reading it before the async map callback throws
     * UninitializedPropertyAccessException.
     */
    lateinit var map: GoogleMap

    /**
     * Controller of this fragment's own view, set in onViewCreated; showRateDialog navigates and
     * pops through it, so it must run after that.
     */
    lateinit var nav: NavController

    /**
     * Controller of the activity's nav_host_main host, kept separately from nav.
     */
    lateinit var mainNav: NavController

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // Places the camera at a fixed point at zoom level 13 before any order location is
        // observed.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(-6.947114, 107.601397), 13f))
        map.setOnMapClickListener(OrderDetailCallback(this, 0))

        // Observing here rather than in onViewCreated guarantees map is assigned before callback 1
        // runs.
        viewModel.locationLiveData.observe(viewLifecycleOwner, OrderDetailCallback(this, 1))
    }

    // Opens the rating dialog for this order; leaves the screen once the dialog is dismissed
    fun showRateDialog() {
        // With a null order id the let yields null, so the dialog opens with no arguments bundle.
        nav.navigate(R.id.rateDialogFragment, args.order.id?.let {
            RateDialogArgs(object : OnDismissListener() {
                override fun onDismiss() {
                    nav.popBackStack()
                }
            }, it.toInt()).toBundle()
        }, null)
    }

    /**
     * Read lazily from the fragment's arguments bundle, which is already present when onAttach
     * first touches it.
     */
    val args: OrderDetailArgs by navArgs()

    val viewModel by viewModel<OrderDetailVm>()

    /**
     * Looked up again on each access; the layout must host a SupportMapFragment under R.id.map or
     * the cast throws.
     */
    private val googleMapFragment: SupportMapFragment
        get() = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment

    // Reloads the order whenever the chat refresh broadcast arrives
    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // An order without an id is never reloaded.
            args.order.id?.let { viewModel.getOrderDetail(it.toInt()) }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreateView, so the order and the editable flag are in the view model
        // before bind.viewModel connects the layout.
        viewModel.bindOrder(args)
        viewModel.getEditable().set(args.repeat)
            if (args.repeat) {
                viewModel.setMethod(args.order.store)
            }
            // Same reload path the refresh broadcast uses.
            args.order.id?.let { viewModel.getOrderDetail(it.toInt()) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        bind = FragmentOrderDetailBinding.inflate(inflater, container, false)
        // Repeat mode uses the white toolbar variant; otherwise the default one.
        val toolbar = if (!args.repeat) bind.toolbar else bind.toolbarWhite

        setupToolbar(toolbar)
        bind.viewModel = viewModel

        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        nav = view.findNavController()
        mainNav = requireActivity().findNavController(R.id.nav_host_main)

        // onMapReady is called later, once the map is ready, not during this method.
        googleMapFragment.getMapAsync(this)
        viewModel.showProgress.observe(viewLifecycleOwner, OrderDetailCallback(this, 2))
        viewModel.showToast.observe(viewLifecycleOwner, ShowToastObserver.ORDER_DETAIL)

        bind.rightIcon.setOnClickListener(OrderDetailClickListener(this, 8))
        bind.secondButton.setOnClickListener(OrderDetailClickListener(this, 9))
        bind.seventhButton.setOnClickListener(OrderDetailClickListener(this, 10))
        bind.firstButton.setOnClickListener(OrderDetailClickListener(this, 11))
        bind.ninthButton.setOnClickListener(OrderDetailClickListener(this, 12))
        bind.eighthButton.setOnClickListener(OrderDetailClickListener(this, 14))
        bind.fifthButton.setOnClickListener(OrderDetailClickListener(this, 13))
        bind.fourthButton.setOnClickListener(OrderDetailClickListener(this, 15))
        bind.sixthButton.setOnClickListener(OrderDetailClickListener(this, 0))
        bind.leftIcon.setOnClickListener(OrderDetailClickListener(this, 1))
        // The second, third and fourth containers get click handlers only in repeat mode;
        // otherwise tapping them does nothing.
        if (args.repeat) {
            bind.secondContainer.setOnClickListener(OrderDetailClickListener(this, 2))
        }
        if (args.repeat) {
            bind.thirdContainer.setOnClickListener(OrderDetailClickListener(this, 3))
        }
        if (args.repeat) {
            bind.fourthContainer.setOnClickListener(OrderDetailClickListener(this, 4))
        }
        viewModel.removeProductEvent.observe(viewLifecycleOwner, OrderDetailCallback(this, 3))
        viewModel.successEvent.observe(viewLifecycleOwner, OrderDetailCallback(this, 4))
        bind.thirdButton.setOnClickListener(OrderDetailClickListener(this, 5))
        viewModel.orderEvent.observe(viewLifecycleOwner, OrderDetailCallback(this, 5))
        viewModel.cancelEvent.observe(viewLifecycleOwner, OrderDetailCallback(this, 6))
        viewModel.retryEvent.observe(viewLifecycleOwner, OrderDetailCallback(this, 7))
        bind.firstContainer.setOnClickListener(OrderDetailClickListener(this, 6))
        bind.inputField.setOnClickListener(OrderDetailClickListener(this, 7))
        viewModel.priceErrorEvent.observe(viewLifecycleOwner, OrderDetailCallback(this, 8))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and removed in onDestroy, so refreshes still reach the view model
        // while the view is torn down and rebuilt.
        requireContext().registerReceiver(
            refreshReceiver,
            IntentFilter("ACTION_REFRESH_CHAT")
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        requireContext().unregisterReceiver(refreshReceiver)
    }

    override fun onPause() {
        // The shimmer runs only while the fragment is resumed and is restarted in onResume.
        bind.animationView.stopShimmer()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        bind.animationView.startShimmer()
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
