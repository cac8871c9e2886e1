/*
 * Shows a store's location on a Google Map. After the view exists, it asks the child
 * SupportMapFragment for the map asynchronously. When the map is ready, the fragment keeps it,
 * moves the camera to a fixed point at zoom 13, and observes the view model's location through an
 * observer given this fragment.
 */
package com.eltemex.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import app.databinding.RatingSummaryBinding
import app.ui.vm.StoreLocationVm
import com.eltemex.app.R
import com.eltemex.app.core.CoreFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.firestore.FragmentDismissObserver
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

class StoreInfoFragment : CoreFragment(), OnMapReadyCallback {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var bind: RatingSummaryBinding
    @JvmField
    var map: GoogleMap? = null

    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(StoreLocationVm::class, null, null)
    }

    val viewModel get() = viewModelLazy.value

    override fun onMapReady(googleMaps: GoogleMap) {
        // Reading viewLifecycleOwner when there is no view throws IllegalStateException, so this
        // check must stay ahead of the observe call.
        if (view == null) return
        map = googleMaps
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(-6.947114, 107.601397), 13f))
        // Uses the view lifecycle, so this callback returns early when the view no longer exists.
        viewModel.location.observe(viewLifecycleOwner, FragmentDismissObserver(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bind = RatingSummaryBinding.inflate(inflater, container, false)
        setupToolbar(bind.toolbar)
        bind.viewModel = viewModel
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The map child comes from the inflated layout, so it can only be found once the view
        // exists. getMapAsync later calls onMapReady on the main thread.
        super.onViewCreated(view, savedInstanceState)
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
    }
}
