package com.eltemex.app.ui.fragment

import app.ui.vm.ProfileVm
import com.eltemex.app.core.CoreFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Mass update of the partner's products from a file.
 * Only the members the app's listeners and observers call so far; the screen itself comes with its job.
 */
class MassUpdateProductFragment : CoreFragment() {

    val viewModel: ProfileVm by viewModel()

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
