package com.eltemex.app.ui.fragment

import app.ui.vm.VerificationVm
import com.eltemex.app.core.CoreFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * OTP verification.
 * Only the members the app's listeners and observers call so far; the screen itself comes with its job.
 */
class VerificationFragment : CoreFragment() {

    val viewModel: VerificationVm by viewModel()

    companion object {
        const val DEFAULT_CODE = 0
        const val DEFAULT_VALUE = 0
    }
}
