/*
 * Hosts the checkout flow as a toolbar bound to CheckoutTypeVm above a nested NavHostFragment that
 * holds the checkout steps. One CheckoutNavigationListener instance is added to the nested
 * NavController in onResume and removed in onPause. Destination changes are therefore reported
 * only while this fragment is resumed.
 */
package com.eltemex.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.eltemex.app.R
import com.eltemex.app.core.CoreFragment
import app.databinding.ToolbarFragmentBinding
import app.navigation.CheckoutNavigationListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.vm.CheckoutTypeVm

class CheckoutFragment : CoreFragment() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    val viewModel: CheckoutTypeVm by viewModel()

    private lateinit var bind: ToolbarFragmentBinding

    /**
     * Kept as one field so that onPause removes the same instance that onResume added; a new
     * instance would not be removed.
     */
    private val destinationListener: NavController.OnDestinationChangedListener = CheckoutNavigationListener(this)

    private lateinit var navCheckoutFragment: NavHostFragment

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bind = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_checkout,
            container, false
        )

        setupToolbar(bind.toolbar)

        // Looked up once from the child fragment manager; onPause and onResume depend on this
        // lateinit having been set here first.
        navCheckoutFragment =
            childFragmentManager.findFragmentById(R.id.nav_checkout_fragment) as NavHostFragment

        bind.toolbarModel = viewModel

        return bind.root
    }

    override fun onPause() {
        // Detached before super.onPause so no destination callback reaches this fragment once it
        // stops being resumed.
        navCheckoutFragment.findNavController()
            .run { removeOnDestinationChangedListener(destinationListener) }
        super.onPause()

    }

    override fun onResume() {
        super.onResume()

        navCheckoutFragment.findNavController()
            .run { addOnDestinationChangedListener(destinationListener) }

    }
}
