package com.eltemex.app.ui.fragment

import app.ui.vm.OrderProductVm
import com.eltemex.app.core.CoreFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Add or edit a recipe.
 * Only the members the app's listeners and observers call so far; the screen itself comes with its job.
 */
class AddRecipeFragment : CoreFragment() {

    val viewModel: OrderProductVm by viewModel()

    companion object {
        const val DEFAULT_CODE = 0
    }
}
