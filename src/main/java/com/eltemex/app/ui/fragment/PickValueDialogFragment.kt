/*
 * Bottom sheet that lists the values passed in its arguments and hands the tapped one back.
 * onAttach copies the argument array into ValuePickerVm as a list, stores the listener and fills
 * the adapter, all before the view exists. The layout binds to the view model, messages go to the
 * common toast, and the view model's onSuccess dismisses the sheet through
 * FragmentDismissObserver.
 */
package com.eltemex.app.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import app.databinding.RecyclerListBinding
import app.feedback.MessageRouter as ShowToastObserver
import app.firestore.FragmentDismissObserver
import app.navigation.PickValueDialogFragmentArgs
import app.ui.vm.ValuePickerVm
import com.eltemex.app.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Value picker sheet: lists the values it is given; a tap hands the value to the listener and closes the sheet.
 */
class PickValueDialogFragment : BottomSheetDialogFragment() {

    val viewModel: ValuePickerVm by viewModel()

    val args: PickValueDialogFragmentArgs by navArgs()

    lateinit var bind: RecyclerListBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // toList turns the argument array into a List. The adapter then receives that same list.
        viewModel.list = args.list.toList()
        // The listener from the arguments is kept in the view model, which uses it to pass the
        // tapped value back.
        viewModel.onDataSetListener = args.onDataSet
        // This runs on every attach, so the adapter is filled again from the arguments each time
        // the sheet attaches.
        viewModel.adapter.setItems(viewModel.list)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        bind = DataBindingUtil.inflate(inflater, R.layout.dialog_pick_value, container, false, null)
        bind.setViewModel(viewModel)
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.showToast.observe(viewLifecycleOwner, ShowToastObserver.TOAST)
        // The sheet closes only after the view model reports success, not directly on the tap.
        viewModel.onSuccess.observe(viewLifecycleOwner, FragmentDismissObserver(this))
    }
}
