package com.eltemex.app.ui.fragment

import androidx.navigation.NavController
import app.ui.vm.NearestStoreVm
import com.eltemex.app.core.CoreFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Nearest partner stores.
 * Only the members the app's listeners and observers call so far; the screen itself comes with its job.
 */
class NearestStoreFragment : CoreFragment() {

    val viewModel: NearestStoreVm by viewModel()

    lateinit var mainNav: NavController

    lateinit var nav: NavController

    companion object {
        const val DEFAULT_TAB = 0
        const val DEFAULT_CODE = 0
    }
}
