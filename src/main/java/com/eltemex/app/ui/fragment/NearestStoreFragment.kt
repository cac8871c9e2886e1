/*
 * Binds the nearest-stores layout to NearestStoreVm and keeps two NavControllers: nav from this
 * view and mainNav from the activity's nav_host_main. Progress and the selected store go to
 * NearestStoreChangeObserver kinds 0 and 1, and messages to the nearest-store toast. The error
 * state's button and the avatar image use NearestStoreClickListener kinds 0 and 1. Each resume
 * restarts the shimmer and recomputes the empty marker.
 */
package com.eltemex.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.databinding.ShimmerProfileBinding
import app.feedback.MessageRouter
import app.navigation.NearestStoreChangeObserver
import app.navigation.NearestStoreClickListener
import app.ui.vm.NearestStoreVm
import com.eltemex.app.R
import com.eltemex.app.core.CoreFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Nearest partner stores for the order type picked on home; a tapped store opens on the main graph.
 */
class NearestStoreFragment : CoreFragment() {

    val viewModel: NearestStoreVm by viewModel()

    lateinit var bind: ShimmerProfileBinding

    /**
     * Set in onViewCreated. Reading it earlier throws UninitializedPropertyAccessException. It is
     * public, so the listener and observer objects given this fragment can use it.
     */
    lateinit var mainNav: NavController

    /**
     * Set in onViewCreated from this fragment's own view. Until then it is uninitialized, just
     * like mainNav.
     */
    lateinit var nav: NavController

    companion object {
        const val DEFAULT_TAB = 0
        const val DEFAULT_CODE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bind = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_nearest_store,
            container, false
        )

        setupToolbar(bind.toolbar)

        bind.setProfileViewModel(viewModel)

        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        nav = view.findNavController()
        mainNav = requireActivity().findNavController(R.id.nav_host_main)

        viewModel.showProgress.observe(viewLifecycleOwner, NearestStoreChangeObserver(this, 0))

        viewModel.showToast.observe(viewLifecycleOwner, MessageRouter.nearestStoreToast)

        // The numbers must match the cases in NearestStoreClickListener and NearestStoreChangeObserver.
        bind.errorState.actionButton.setOnClickListener(NearestStoreClickListener(this, 0))
        bind.avatarImage.setOnClickListener(NearestStoreClickListener(this, 1))

        // The selected store is observed after the click listeners are wired, with the same
        // observer class as progress but case 1.
        viewModel.selectedStore.observe(viewLifecycleOwner, NearestStoreChangeObserver(this, 1))
    }

    override fun onPause() {
        bind.shimmerLayout.stopShimmer()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        bind.shimmerLayout.startShimmer()
        // The marker is VISIBLE when the current order's product list is null or empty, and GONE
        // otherwise. Recomputing it on every resume makes it match the order each time the screen
        // returns.
        viewModel.emptyVisibility.set(if (viewModel.orderRepo.getOrder().products.isNullOrEmpty()) View.VISIBLE else View.GONE)
    }
}
