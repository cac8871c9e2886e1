/*
 * Shows and manages the partner's product list through ProductsVm. onCreateView binds the layout
 * and toolbar. onViewCreated connects the view model's progress, toast and selected-product events
 * to observers, and the screen's buttons to listeners that navigate either in this view's graph or
 * in the activity's main host. Loading runs in the view model and is started by the keyboard
 * search action. Each change of productCount stops the refresh spinner, and the shimmer runs only
 * between onResume and onPause.
 */
package com.eltemex.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import app.databinding.ProductManageBinding
import app.feedback.MessageRouter
import app.firestore.local.CallbackWrapper
import app.navigation.NavClickListener
import app.navigation.NavClickListener2
import app.navigation.ProductsRefreshObserver
import app.ui.vm.ProductsVm
import app.util.ListObserver
import com.eltemex.app.R
import com.eltemex.app.core.CoreFragment
import com.eltemex.app.core.FragmentClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Partner's product list: search, pull to refresh, add, edit and mass update.
 */
class ProductsFragment : CoreFragment() {

    val viewModel: ProductsVm by viewModel()

    lateinit var bind: ProductManageBinding

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_products, container, false)
        setupToolbar(bind.toolbar)
        bind.setViewModel(viewModel)
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // There are two controllers here. navController belongs to this view and is used by the
        // add button and the selected-product callback. rootNavController belongs to the
        // activity's nav_host_main and is used by the submit button.
        val navController = view.findNavController()
        val rootNavController = requireActivity().findNavController(R.id.nav_host_main)

        // ProductsRefreshObserver is built with 0 here for the progress event and with 1 below as
        // the refresh listener; the number is the only difference between the two uses.
        viewModel.showProgress.observe(viewLifecycleOwner, ProductsRefreshObserver(this, 0))
        viewModel.showToast.observe(viewLifecycleOwner, MessageRouter.productsToast)
        // CallbackWrapper gets this view's navController, not the activity's.
        viewModel.selectedProduct.observe(viewLifecycleOwner, CallbackWrapper(this, navController))

        bind.refreshLayout.setOnRefreshListener(ProductsRefreshObserver(this, 1))
        // Every change of the list state ends the pull-to-refresh spinner.
        ListObserver.observe(viewModel.productCount) {
            bind.refreshLayout.isRefreshing = false
        }
        bind.emptyState.actionButton.setOnClickListener(FragmentClickListener(this))
        bind.addButton.setOnClickListener(NavClickListener(this, navController))
        bind.submitButton.setOnClickListener(NavClickListener2(rootNavController, 14))

        // The search runs when the keyboard's search action is pressed.
        bind.searchInput.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // searchQuery is set before loadProducts runs, so the load reads the newly typed
                // text.
                viewModel.searchQuery.set(textView.text.toString())
                viewModel.loadProducts()
            }
            // Returning false leaves the event unconsumed, so the keyboard's default handling of
            // the action still runs.
            false
        }
    }

    override fun onPause() {
        // The shimmer stops before super.onPause and starts after super.onResume, so it animates
        // only while the fragment is resumed.
        bind.shimmerLayout.stopShimmer()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        bind.shimmerLayout.startShimmer()
    }
}
