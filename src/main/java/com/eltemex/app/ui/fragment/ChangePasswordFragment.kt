package com.eltemex.app.ui.fragment

import app.ui.vm.EditProfileVm
import com.eltemex.app.core.CoreFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Change password after the OTP check.
 * Only the members the app's listeners and observers call so far; the screen itself comes with its job.
 */
class ChangePasswordFragment : CoreFragment() {

    val viewModel: EditProfileVm by viewModel()

    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_VALUE = 0
    }
}
