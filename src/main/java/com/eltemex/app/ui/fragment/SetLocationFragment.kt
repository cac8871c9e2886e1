package com.eltemex.app.ui.fragment

import android.content.Context
import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import app.databinding.InputFormBinding
import app.feedback.MessageRouter
import app.navigation.SetLocationArgs
import app.navigation.SetLocationClickListener
import app.navigation.SetLocationObserver
import app.ui.vm.LocationSearchVm
import com.eltemex.app.R
import com.eltemex.app.core.CoreFragment
import com.eltemex.app.data.Location
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.IOException
import java.util.Locale

/**
 * Pick a location on the map or by search; the result goes back through the listener in the
 * arguments. Without a starting location the pick is also kept as the delivery location.
 */
class SetLocationFragment : CoreFragment(), OnMapReadyCallback {

    val viewModel: LocationSearchVm by viewModel()

    lateinit var binding: InputFormBinding

    val args: SetLocationArgs by navArgs()

    var googleMap: GoogleMap? = null

    companion object {
        const val DEFAULT_CODE = 0
        const val ID = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel.listener = args.listener
        // A starting location means the caller only picks one (order, profile): it is sent back
        // without being kept as the delivery location.
        viewModel.isBusy.set(args.location != null)
        args.location?.let {
            // A starting location sets both the first camera position, which onMapReady reads, and
            // the address text.
            viewModel.selectedLocation.value = it
            viewModel.addressText.set(it.address)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_set_location,
            container, false
        )

        setupToolbar(binding.toolbar)

        binding.setViewModel(viewModel)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This cast fails unless R.id.map in the layout is a SupportMapFragment.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // The map arrives in onMapReady. Until then googleMap stays null and the prediction
        // handler skips its camera move.
        mapFragment.getMapAsync(this)

        viewModel.showToast.observe(viewLifecycleOwner, MessageRouter.setLocationToast)

        // The numbers must match the cases in SetLocationClickListener and SetLocationObserver.
        binding.btnSubmit.setOnClickListener(SetLocationClickListener(this, 0))
        binding.ivImage.setOnClickListener(SetLocationClickListener(this, 1))

        viewModel.clearEvent.observe(viewLifecycleOwner, SetLocationObserver(view, this, 0))
        viewModel.locationPicked.observe(viewLifecycleOwner, SetLocationObserver(view, this, 1))

        // A picked place is looked up by its name and becomes the selected location.
        viewModel.predictionSelected.observe(viewLifecycleOwner) { prediction ->
            val address = prediction.description
            // The search box is cleared once a prediction is picked.
            viewModel.searchInput.set("")
            viewModel.addressText.set(address)
            var latLng: LatLng? = null
            try {
                // Only the first match is used, looked up with an Indonesian locale. A null
                // description is looked up as an empty string.
                val found = Geocoder(requireContext(), Locale("id", "ID")).getFromLocationName(address ?: "", 1)
                if (found != null && found.isNotEmpty()) {
                    latLng = LatLng(found[0].latitude, found[0].longitude)
                }
            } catch (e: IOException) {
                // A failed lookup, such as one with no network, leaves latLng null. The location
                // then keeps the address with null coordinates and the camera stays put.
                e.localizedMessage
            }
            viewModel.selectedLocation.value = Location(address, latLng?.latitude, latLng?.longitude)
            // Zoom 16 is the same zoom used for the first camera in onMapReady.
            latLng?.let { googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 16f)) }
        }
    }

    override fun onMapReady(map: GoogleMap) {
        // The map is stored so the prediction handler can move the camera once the map is ready.
        googleMap = map

        val location = viewModel.selectedLocation.value
        // Coordinates are used only when both are present. Otherwise the map opens on a fixed
        // default point.
        val latLng = if (location?.latitude != null && location.longitude != null)
            LatLng(location.latitude, location.longitude) else LatLng(-6.947114, 107.601397)
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))

        // The pin stays in the middle of the map: where the camera stops is the picked point.
        map.setOnCameraIdleListener {
            val target = map.cameraPosition.target
            try {
                // With no match or an IOException, the previous selection and address stay
                // unchanged.
                val found = Geocoder(requireContext(), Locale("id", "ID")).getFromLocation(target.latitude, target.longitude, 1)
                if (found != null && found.isNotEmpty()) {
                    // Only the first address line is kept, both in the selected location and in
                    // the text.
                    val address = found[0].getAddressLine(0)
                    viewModel.selectedLocation.value = Location(address, target.latitude, target.longitude)
                    viewModel.addressText.set(address)
                }
            } catch (e: IOException) {
                e.localizedMessage
            }
        }
    }
}
