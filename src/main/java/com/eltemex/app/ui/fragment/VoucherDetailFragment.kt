package com.eltemex.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import app.databinding.ToolbarScrollBinding
import app.navigation.FragmentEventObserver
import app.navigation.VoucherDetailFragmentArgs
import app.ui.vm.ContactFormVm
import com.eltemex.app.R
import com.eltemex.app.core.CoreFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Voucher detail: image, title, expiry and description of the voucher in args.detail.
 */
class VoucherDetailFragment : CoreFragment() {

    /**
     * ContactFormVm's fields only carry the voucher's values into the layout; no form is sent from
     * here.
     */
    val viewModel: ContactFormVm by viewModel()

    private val argsLazy = navArgs<VoucherDetailFragmentArgs>()
    val args get() = argsLazy.value

    lateinit var binding: ToolbarScrollBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_voucher_detail, container, false)
        setupToolbar(binding.toolbar)
        binding.setToolbarViewModel(viewModel)
        // The layout shows name as the image, phone as the title, address as the expiry date
        // and note as the description.
        val detail = args.detail
        // Filled in onCreateView, so a recreated view gets the values again from the arguments.
        viewModel.name.set(detail.image)
        viewModel.phone.set(detail.title)
        viewModel.address.set(detail.expired)
        viewModel.note.set(detail.description)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view's lifecycle, so the observer goes away with the view.
        viewModel.showProgress.observe(viewLifecycleOwner, FragmentEventObserver(this))
    }
}
