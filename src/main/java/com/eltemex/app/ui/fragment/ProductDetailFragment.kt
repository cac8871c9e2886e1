package com.eltemex.app.ui.fragment

import app.ui.vm.ActionViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Product detail sheet.
 * Only the members the app's listeners and observers call so far; the screen itself comes with its job.
 */
class ProductDetailFragment : BottomSheetDialogFragment() {

    val viewModel: ActionViewModel by viewModel()

    companion object {
        const val INITIAL_VALUE = 0
    }
}
