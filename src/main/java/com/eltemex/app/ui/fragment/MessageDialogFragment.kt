/*
 * Shows a dialog whose content comes only from its navigation arguments. onCreateView copies the
 * image resource, title, message and an optional button label into CloseDialogVm, which the layout
 * reads as item. Because the dialog is not cancelable, the button wired in onViewCreated through
 * FragmentClickListener is the way the user leaves it.
 */
package com.eltemex.app.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import app.databinding.ActionButtonBinding
import app.navigation.MessageDialogFragmentArgs
import app.ui.vm.CloseDialogVm
import com.eltemex.app.R
import com.eltemex.app.core.FragmentClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Message dialog: an optional image, a title, the message and one button; after the button
 * dismisses it, the listener from its arguments is called (FragmentClickListener kind 9).
 */
class MessageDialogFragment : DialogFragment() {

    val viewModel: CloseDialogVm by viewModel()

    private val argsLazy = navArgs<MessageDialogFragmentArgs>()
    val args get() = argsLazy.value

    lateinit var binding: ActionButtonBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back presses and touches outside the dialog no longer close it.
        isCancelable = false
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The window background is made transparent, so only the layout's own shape shows and not
        // the default dialog frame.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_message, container, false)
        binding.setItem(viewModel)
        // status receives an image resource id from the arguments.
        viewModel.status.set(args.imageRes)
        viewModel.title.set(args.title)
        viewModel.message.set(args.message)
        // The close label stays unless the caller names the button.
        if (args.positiveButton.isNotEmpty()) {
            viewModel.closeLabel.set(args.positiveButton)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dismissing the dialog and calling the listener happen in the FragmentClickListener case
        // for this fragment.
        binding.actionButton.setOnClickListener(FragmentClickListener(this))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
