package com.eltemex.app.ui.fragment

import app.ui.vm.ProductsVm
import com.eltemex.app.core.CoreFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Partner's product list.
 * Only the members the app's listeners and observers call so far; the screen itself comes with its job.
 */
class ProductsFragment : CoreFragment() {

    val viewModel: ProductsVm by viewModel()

    companion object {
        const val INITIAL_VALUE = 0
    }
}
