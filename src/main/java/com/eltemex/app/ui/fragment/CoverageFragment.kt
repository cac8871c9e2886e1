/*
 * Lets the user pick coverage areas. The bound fields open area pickers, and the chosen areas flow
 * back into CoverageVm. showAreaPicker loads the areas of one type. If any exist, it navigates to
 * a picker dialog carrying the list and a callback that records the choice; otherwise the view
 * model reports an empty selection. Observers set in onViewCreated handle progress, toasts,
 * selected areas and success, and the shimmer runs only while the fragment is resumed.
 */
package com.eltemex.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import com.eltemex.app.R
import com.eltemex.app.core.CoreFragment
import com.eltemex.app.data.Area
import com.eltemex.app.listener.OnDataSetListener
import app.databinding.LocationFormBindingBase
import app.feedback.MessageRouter
import app.navigation.CoverageClickListener
import app.navigation.CoverageObserver
import app.navigation.PickAreaDialogFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.firestore.local.CallbackWrapper
import app.ui.vm.CoverageVm

class CoverageFragment : CoreFragment() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    lateinit var bind: LocationFormBindingBase

    val viewModel: CoverageVm by viewModel()

    /**
     * If getAreasByType returns null or an empty list, takeIf yields null and
     * showEmptySelectionError runs. If the list has items but the view is already gone, the let
     * block returns Unit, so nothing is shown and no error is raised.
     */
    fun showAreaPicker(type: String) {
        viewModel.getAreasByType(type)
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    view?.also { view ->
                        val navHostController = Navigation.findNavController(view)
                        // The picker receives the areas as an array plus a listener that runs in
                        // this fragment's context when an item is chosen.
                        PickAreaDialogFragmentArgs(
                                list = it.toTypedArray(),
                                onDataSet = object : OnDataSetListener() {
                                    override fun onDataSet(data: Any) {
                                        // The picked item is cast to Area, so a picker that hands
                                        // back anything else throws here; executePendingBindings
                                        // pushes the new selection into the views at once instead
                                        // of on the next frame.
                                        viewModel.selectArea(type, data as Area)
                                        bind.executePendingBindings()
                                    }
                                }
                        )
                                .apply {
                                    // Districts are picked several at a time (their added flag flips on
                                    // each tap); both pickers read the same "list"/"onDataSet" arguments.
                                    navHostController.navigate(if (type == "DISTRICT") R.id.pickDistrictDialogFragment else R.id.pickAreaDialogFragment, this.toBundle(), null)
                                }

                    } ?: Unit
                } ?: viewModel.showEmptySelectionError(type)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bind = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_coverage,
            container, false
        )

        setupToolbar(bind.toolbar)

        bind.viewModel = viewModel

        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = view.findNavController()

        // Observers use viewLifecycleOwner so they are dropped with the view and attached again on
        // the next onViewCreated.
        viewModel.showProgress.observe(viewLifecycleOwner, CoverageObserver(this, 0))

        viewModel.showToast.observe(viewLifecycleOwner, MessageRouter.coverageToast)

        viewModel.selectedAreas.observe(viewLifecycleOwner, CoverageObserver(this, 1))

        bind.zipInput.setOnClickListener(CoverageClickListener(this, 0))
        bind.addressInput.setOnClickListener(CoverageClickListener(this, 1))
        bind.cityInput.setOnClickListener(CoverageClickListener(this, 2))
        bind.submitButton.setOnClickListener(CoverageClickListener(this, 3))

        // CallbackWrapper receives both the nav controller and this fragment, so the success event
        // can navigate away from this screen.
        viewModel.onSuccess.observe(
            viewLifecycleOwner, CallbackWrapper(
                navController, this
            )
        )

    }

    override fun onPause() {
        // Pairs with startShimmer in onResume, so the animation runs only while the fragment is
        // resumed.
        bind.shimmerLayout.stopShimmer()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        bind.shimmerLayout.startShimmer()
    }
}
