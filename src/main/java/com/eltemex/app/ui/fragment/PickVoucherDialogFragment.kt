package com.eltemex.app.ui.fragment

import app.ui.vm.VoucherPickerVm
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Voucher picker sheet.
 * Only the members the app's listeners and observers call so far; the screen itself comes with its job.
 */
class PickVoucherDialogFragment : BottomSheetDialogFragment() {

    val viewModel: VoucherPickerVm by viewModel()

    companion object {
        const val INITIAL_VALUE = 0
    }
}
