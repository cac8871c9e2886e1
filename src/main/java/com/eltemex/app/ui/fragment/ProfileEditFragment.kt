/*
 * Edits a user profile on a screen with a Google map and an avatar picker. The map callback stores
 * the map and only then starts observing the store location. Permissions for camera and storage go
 * through Dexter with a PermissionListener. The picked image comes back through onActivityResult,
 * and its path is written into the view model. onViewCreated wires click listeners and sends
 * validation errors, success and failure to navigation-based observers that share one
 * NavController.
 */
package com.eltemex.app.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.findNavController
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.karumi.dexter.Dexter
import com.eltemex.app.R
import com.eltemex.app.core.CoreFragment
import app.databinding.FragmentProfileEditBinding
import app.feedback.MessageRouter as ShowToastObserver
import app.common.ResourceUtil
import app.navigation.NavClickListener
import app.navigation.NavigationObserver
import app.navigation.ProfileEditClickListener
import app.navigation.ProfileEditObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.firestore.local.CallbackWrapper
import app.util.PermissionListener
import app.ui.vm.ProfileEditVm
import java.io.File

class ProfileEditFragment : CoreFragment(), OnMapReadyCallback {

    val viewModel: ProfileEditVm by viewModel()

    private val googleMapFragment: SupportMapFragment
        get() {
            return childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        }

    private lateinit var bind: FragmentProfileEditBinding
    /**
     * Assigned in onMapReady; unusable before the async map callback.
     */
    lateinit var googleMap: GoogleMap

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        // Same fixed start position and zoom 13 as the order screen, shown until storeLocation
        // delivers a value.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(-6.947114, 107.601397), 13f))

        // Started here so the observer can rely on googleMap already being set.
        viewModel.storeLocation.observe(viewLifecycleOwner, ProfileEditObserver(this, 0))
    }

    fun requestPermissions() {
        // Both permissions are requested in one check, and PermissionListener receives the grant
        // result with the activity and this fragment.
        Dexter.withContext(requireContext()).withPermissions(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).withListener(PermissionListener(activity, this)).check()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Results that arrive while the fragment has no activity are dropped.
        activity?.let {
            // Only success and picker error are handled; any other result code, such as a cancel,
            // does nothing.
            when (resultCode) {
                Activity.RESULT_OK -> onPhotosReturned(ImagePicker.getFile(intent)!!)
                ImagePicker.RESULT_ERROR -> Toast.makeText(
                    ResourceUtil.getContext(),
                    ImagePicker.getError(intent),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun onPhotosReturned(file: File) {
        showProgress()
        viewModel.apply {
            // The absolute path goes both to the avatar holder the layout binds to and to the
            // plain avatarUrl property.
            avatar.set(file.absolutePath)
            avatarUrl = file.absolutePath
        }
        hideProgress()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bind = FragmentProfileEditBinding.inflate(inflater, container, false)
        val toolbar = bind.toolbar
        setupToolbar(toolbar)
        bind.viewModel = viewModel
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept local and passed into each listener and observer instead of being stored on the
        // fragment.
        val navController = view.findNavController()

        googleMapFragment.getMapAsync(this)
        viewModel.showProgress.observe(viewLifecycleOwner, ProfileEditObserver(this, 1))
        viewModel.showToast.observe(viewLifecycleOwner, ShowToastObserver.PROFILE_EDIT)

        bind.container.setOnClickListener(NavClickListener(this, navController))
        bind.titleText.setOnClickListener(ProfileEditClickListener(this, 0))
        bind.flipper.setOnClickListener(ProfileEditClickListener(this, 1))
        bind.firstButton.setOnClickListener(ProfileEditClickListener(this, 2))
        bind.secondButton.setOnClickListener(ProfileEditClickListener(this, 3))
        // Validation errors and failures use NavigationObserver with distinct codes 9 and 10,
        // while success goes through CallbackWrapper with this fragment.
        viewModel.validationError.observe(viewLifecycleOwner, NavigationObserver(navController, 9))
        viewModel.onSuccess.observe(viewLifecycleOwner, CallbackWrapper(navController, this))
        viewModel.onFailed.observe(viewLifecycleOwner, NavigationObserver(navController, 10))
    }

    companion object {
        const val DEFAULT_ID = 0
    }

}
