/*
 * Runs the balance top-up form on TopUpsVm. onViewCreated wires progress, toast and success
 * observers, a title tap that copies the bank's account number, and the amount field feeding
 * viewModel.amount. It also wires the photo area that asks for permissions and the submit button
 * that runs validate in the view model's scope. The image picked after the permission request
 * comes back through onActivityResult into viewModel.accountName, which the binding reads. The
 * success event goes to CallbackWrapper with this view's navController.
 */
package com.eltemex.app.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import com.github.dhaval2404.imagepicker.ImagePicker
import com.karumi.dexter.Dexter
import com.eltemex.app.R
import com.eltemex.app.core.CoreFragment
import app.databinding.PaymentUploadBinding
import app.feedback.MessageRouter as ShowToastObserver
import app.firestore.FragmentDismissObserver
import app.firestore.local.CallbackWrapper
import app.common.ResourceUtil
import app.ui.vm.TopUpsVm
import app.ui.vm.validate
import app.util.PermissionListener
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Balance top-ups: the bank to transfer to, the amount, the sender and a photo of the transfer;
 * below, the history of top-ups.
 */
class TopUpsFragment : CoreFragment() {

    lateinit var bind: PaymentUploadBinding

    val viewModel: TopUpsVm by viewModel()

    /** Camera and storage permissions are asked together; the picked photo comes back to onActivityResult. */
    fun requestPermissions() {
        Dexter.withContext(requireContext()).withPermissions(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).withListener(PermissionListener(activity, this)).check()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // activity?.let skips all handling when the fragment is no longer attached to an activity.
        activity?.let {
            // Only the result code picks the branch. Any other code, such as a cancelled pick,
            // falls through and changes nothing.
            when (resultCode) {
                // The picked file's path is the proof: the binding shows it and the top-up sends it.
                Activity.RESULT_OK -> viewModel.accountName.set(ImagePicker.getFile(intent)!!.absolutePath)
                // The error text comes from the picker's intent and is shown with ResourceUtil's
                // context, not this fragment's.
                ImagePicker.RESULT_ERROR -> Toast.makeText(
                    ResourceUtil.getContext(),
                    ImagePicker.getError(intent),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The trailing null is the DataBindingComponent argument, so the default component is
        // used.
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_top_ups, container, false, null)
        setupToolbar(bind.toolbar)
        bind.setViewModel(viewModel)
        bind.lifecycleOwner = viewLifecycleOwner
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val nav = view.findNavController()

        viewModel.showProgress.observe(viewLifecycleOwner, FragmentDismissObserver(this))
        viewModel.showToast.observe(viewLifecycleOwner, ShowToastObserver.topUpsToast)
        viewModel.onSuccess.observe(viewLifecycleOwner, CallbackWrapper(this, nav))

        // Copies the account number to transfer to.
        bind.titleText.setOnClickListener {
            // The number is used as both the clip's label and its text.
            val number = viewModel.bank.get()?.accountNumber
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText(number, number))
        }
        bind.inputText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Thousands dots are dropped before parsing.
                val text = s.toString().replace(".", "")
                // For example, "1.500.000" becomes "1500000" and sets 1500000, and an empty field
                // sets 0. A comma, or a value above Long.MAX_VALUE, makes toLong throw
                // NumberFormatException.
                viewModel.amount.set(if (text.isEmpty()) 0L else text.toLong())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        bind.flipper.setOnClickListener { requestPermissions() }
        // validate runs in viewModelScope, so it continues if the view is destroyed and stops when
        // the view model is cleared. Each tap launches another run.
        bind.submitButton.setOnClickListener { viewModel.viewModelScope.launch { viewModel.validate() } }
    }

    companion object {
        const val defaultIndex = 0
    }
}
