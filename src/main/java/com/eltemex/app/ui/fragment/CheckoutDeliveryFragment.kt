/*
 * Shows the delivery step of checkout as a data-bound form backed by CheckoutDeliveryVm, with an
 * embedded Google map. onCreateView inflates and binds the layout. onViewCreated attaches the
 * click listeners and LiveData observers and asks for the map. The map then arrives later through
 * onMapReady. Location updates are observed only from onMapReady, so they are never delivered
 * before googleMap has been assigned.
 */
package com.eltemex.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.eltemex.app.R
import com.eltemex.app.core.CoreFragment
import app.databinding.FormFragmentBinding
import app.feedback.MessageRouter as ShowToastObserver
import app.navigation.CheckoutDeliveryClickListener
import app.navigation.CheckoutDeliveryObserver
import app.navigation.NavClickListener2
import app.navigation.NavigationObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.vm.CheckoutDeliveryVm

class CheckoutDeliveryFragment : CoreFragment(), OnMapReadyCallback {

    companion object {
        const val DEFAULT_CODE = 0
    }

    lateinit var bind: FormFragmentBinding

    /**
     * Koin resolves this lazily, scoped to this fragment; the first access is the binding
     * assignment in onCreateView.
     */
    val viewModel: CheckoutDeliveryVm by viewModel()

    /**
     * Stays null until onMapReady runs, so any code reading it earlier must handle null.
     */
    var googleMap: GoogleMap? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager attaches the returned root itself.
        bind = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_checkout_delivery,
            container,
            false
        )

        bind.viewModel = viewModel
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = view.findNavController()
        // The cast throws if the layout has no SupportMapFragment under R.id.map, so the layout
        // and this lookup must change together.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment

        // The map is delivered asynchronously to onMapReady below, after this method has returned.
        mapFragment.getMapAsync(this)

        // Every observer here is tied to viewLifecycleOwner, so it stops when the view is
        // destroyed, even though the view model outlives it.
        viewModel.showProgress.observe(viewLifecycleOwner, CheckoutDeliveryObserver(this, 1))
        viewModel.showToast.observe(viewLifecycleOwner, ShowToastObserver.TOAST)
        bind.submitButton.setOnClickListener(CheckoutDeliveryClickListener(this, 0))
        bind.titleText.setOnClickListener(NavClickListener2(navController, 0))
        viewModel.onSuccess.observe(viewLifecycleOwner, NavigationObserver(navController, 3))

        bind.inputField.setOnClickListener(CheckoutDeliveryClickListener(this, 1))
        bind.formContainer.setOnClickListener(CheckoutDeliveryClickListener(this, 2))

    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map

        // Fixed starting point for the camera; it is used only for the initial camera move in this
        // method.
        val lat = -6.947114
        val lng = 107.601397
        var latLng = LatLng(lat, lng)
        // Zoom level 13 is applied together with the position in a single camera update.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13f))

        // ketika lokasi berubah viewModel akan me-return latLng Baru

        viewModel.locationData.observe(
            viewLifecycleOwner,
            CheckoutDeliveryObserver(this, 0)
        )

    }

}
