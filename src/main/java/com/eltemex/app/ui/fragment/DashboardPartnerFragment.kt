/*
 * Shows the partner main screen as a bottom navigation bar over a nested NavHostFragment. The
 * direction argument can name a destination to open once at startup.
 */
package com.eltemex.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.eltemex.app.R
import com.eltemex.app.core.CoreFragment
import app.databinding.FragmentMainPartnerBinding
import app.navigation.DashboardPartnerFragmentArgs

class DashboardPartnerFragment: CoreFragment() {

    private val navArgs: DashboardPartnerFragmentArgs by navArgs()

    /**
     * An instance field, so it survives view recreation while the fragment object lives, but
     * resets when the fragment itself is recreated.
     */
    private var directionApplied = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val bind =
            DataBindingUtil.inflate<FragmentMainPartnerBinding>(
                inflater,
                R.layout.fragment_main_partner,
                container,
                false
            )
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        // A direction of 0 means none. A non-null savedInstanceState means the nested controller
        // is restoring its own stack. For example, when the view is rebuilt after returning from
        // the back stack, savedInstanceState is null but directionApplied is true, so the
        // destination is not opened twice.
        if (navArgs.direction != 0 && savedInstanceState == null && !directionApplied) {
            directionApplied = true
            navController.navigate(navArgs.direction)
        }
        // Wired after the optional navigate, so the bar tracks the controller's destinations from
        // the one just opened onward.
        bind.navView.setupWithNavController(navController)
        return bind.root
    }

}
