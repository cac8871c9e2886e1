/*
 * Shows the partner's shopping list from ShoppingListVm. The layout binds to the view model, and
 * the shimmer runs only while the screen is resumed. The fragment itself only observes the toast
 * and pendingResult events and opens the view model's link on request.
 */
package com.eltemex.app.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ShimmerBaseBinding
import app.feedback.MessageRouter
import app.firestore.FragmentDismissObserver
import app.ui.vm.ShoppingListVm
import com.eltemex.app.R
import com.eltemex.app.core.CoreFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Partner's shopping list: what to buy for the accepted orders, one entry a day with its products.
 */
class ShoppingListFragment : CoreFragment() {

    val viewModel: ShoppingListVm by viewModel()

    lateinit var bind: ShimmerBaseBinding

    /** A tapped entry's detail: the view model holds its link, which opens outside the app. */
    fun refresh() {
        // Uri.parse does not check the link. When no installed app handles the resulting
        // ACTION_VIEW intent, startActivity throws ActivityNotFoundException.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.link)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_shopping_list, container, false)
        setupToolbar(bind.toolbar)
        bind.setViewModel(viewModel)
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.showToast.observe(viewLifecycleOwner, MessageRouter.TOAST)
        // pendingResult is observed with FragmentDismissObserver bound to this fragment, the same
        // observer other screens attach to their progress events.
        viewModel.pendingResult.observe(viewLifecycleOwner, FragmentDismissObserver(this))
    }

    override fun onPause() {
        bind.shimmerLayout.stopShimmer()
        super.onPause()
    }

    /**
     * startShimmer runs after super.onResume, matching the stop before super.onPause.
     */
    override fun onResume() {
        super.onResume()
        bind.shimmerLayout.startShimmer()
    }
}
