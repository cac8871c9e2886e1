/*
 * Shows the main screen as a bottom navigation bar wired to a nested NavHostFragment. Tapping an
 * item switches the nested destination, and the selected item follows that navigation.
 */
package com.eltemex.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.eltemex.app.R
import com.eltemex.app.core.CoreFragment
import app.databinding.BottomNavBinding

class DashboardFragment : CoreFragment() {

    private lateinit var bind: BottomNavBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        bind = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_main,
            container,
            false
        )

        // The cast throws if fragment_main lacks a NavHostFragment under R.id.nav_host_fragment.
        var navHostFragment =
            childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        // Links menu item ids to destinations of the nested graph, so the ids must match.
        bind.navView.setupWithNavController(navHostFragment.navController)

        return bind.root
    }



}
