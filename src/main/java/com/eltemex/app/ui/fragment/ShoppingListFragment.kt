package com.eltemex.app.ui.fragment

import app.ui.vm.ShoppingListVm
import com.eltemex.app.core.CoreFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Partner's shopping list.
 * Only the members the app's listeners and observers call so far; the screen itself comes with its job.
 */
class ShoppingListFragment : CoreFragment() {

    val viewModel: ShoppingListVm by viewModel()

    fun refresh() {
        viewModel.refresh()
    }
}
