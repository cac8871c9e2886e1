/*
 * Drives a voucher-picking bottom sheet through VoucherPickerVm. onAttach runs before any view
 * exists and copies the navigation arguments' list and onDataSet callback into the view model and
 * its adapter. onCreateView binds the inflated layout to that view model. onViewCreated then
 * connects the view model's toast and success events and the button's click. The button goes
 * through FragmentClickListener, and the success event is observed with FragmentDismissObserver
 * bound to this fragment.
 */
package com.eltemex.app.ui.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import app.common.ResourceUtil
import app.databinding.ContentBaseBinding
import app.feedback.MessageRouter
import app.firestore.FragmentDismissObserver
import app.navigation.PickVoucherDialogFragmentArgs
import app.ui.vm.VoucherPickerVm
import com.eltemex.app.R
import com.eltemex.app.core.FragmentClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Voucher picker sheet: lists args.list, a tap selects one voucher, the button hands the
 * selected voucher (or null) to args.onDataSet and closes the sheet.
 */
class PickVoucherDialogFragment : BottomSheetDialogFragment() {

    val viewModel: VoucherPickerVm by viewModel()

    /**
     * navArgs reads the arguments lazily on first access, so args must not be touched before the
     * fragment has its arguments; onAttach is the first place it is read.
     */
    private val argsLazy = navArgs<PickVoucherDialogFragmentArgs>()
    val args get() = argsLazy.value

    lateinit var binding: ContentBaseBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The same items object goes to both the view model and the adapter, so both hold one list
        // in one order.
        val items = args.list.toList()
        viewModel.list = items
        viewModel.onDataSetListener = args.onDataSet
        viewModel.adapter.setItems(items)
        // An empty list shows the empty state and the button only closes the sheet.
        if (args.list.isEmpty()) {
            viewModel.selectedIndex.set(1)
            viewModel.title.set(ResourceUtil.getString(R.string.action_close))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_pick_voucher, container, false)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // With dragging off, swiping the sheet does not move it; the behavior state is set here,
        // before the dialog is returned and shown.
        dialog.behavior.isDraggable = false
        dialog.behavior.state = 3
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so a
        // recreated view does not pile up duplicate observers.
        viewModel.showToast.observe(viewLifecycleOwner, MessageRouter.pickVoucherToast)
        viewModel.onSuccess.observe(viewLifecycleOwner, FragmentDismissObserver(this))
        binding.bProcess.setOnClickListener(FragmentClickListener(this))
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
