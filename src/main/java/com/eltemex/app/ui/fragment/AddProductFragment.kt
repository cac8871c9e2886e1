package com.eltemex.app.ui.fragment

import app.databinding.FlipperToolbarBinding
import app.ui.vm.AddProductVm
import com.eltemex.app.core.CoreFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Add or edit a product.
 * Only the members the app's listeners and observers call so far; the screen itself comes with its job.
 */
class AddProductFragment : CoreFragment() {

    val viewModel: AddProductVm by viewModel()

    lateinit var binding: FlipperToolbarBinding

    companion object {
        const val DEFAULT_TAB = 0
        const val DEFAULT_CODE = 0
    }
}
