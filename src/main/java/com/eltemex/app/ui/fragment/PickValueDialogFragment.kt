package com.eltemex.app.ui.fragment

import app.ui.vm.ValuePickerVm
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Value picker sheet.
 * Only the members the app's listeners and observers call so far; the screen itself comes with its job.
 */
class PickValueDialogFragment : BottomSheetDialogFragment() {

    val viewModel: ValuePickerVm by viewModel()
}
