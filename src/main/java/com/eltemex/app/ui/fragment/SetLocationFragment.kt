package com.eltemex.app.ui.fragment

import app.databinding.InputFormBinding
import app.ui.vm.LocationSearchVm
import com.eltemex.app.core.CoreFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Pick a location on the map or by search.
 * Only the members the app's listeners and observers call so far; the screen itself comes with its job.
 */
class SetLocationFragment : CoreFragment() {

    val viewModel: LocationSearchVm by viewModel()

    lateinit var binding: InputFormBinding

    companion object {
        const val DEFAULT_CODE = 0
        const val ID = 0
    }
}
