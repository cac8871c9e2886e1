/*
 * Handles the payment-proof form for an order on OrderVm. onCreate starts loading the order with
 * UploadPaymentOrderDetailLoader and the argument storeId, before any view exists. onViewCreated
 * wires the progress, toast and success observers, a title tap that copies the order bank's
 * account number, and the photo area that asks for permissions. It also wires the action button
 * that runs UploadPaymentValidateJob and the retry button that loads again. The photo picked after
 * the permission request returns through onActivityResult into viewModel.note.
 */
package com.eltemex.app.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.github.dhaval2404.imagepicker.ImagePicker
import com.karumi.dexter.Dexter
import com.eltemex.app.R
import com.eltemex.app.core.CoreFragment
import app.common.ResourceUtil
import app.databinding.BankPaymentBinding
import app.feedback.MessageRouter as ShowToastObserver
import app.firestore.FragmentDismissObserver
import app.firestore.local.CallbackWrapper
import app.navigation.UploadPaymentFragmentArgs
import app.ui.vm.OrderVm
import app.ui.vm.UploadPaymentOrderDetailLoader
import app.ui.vm.UploadPaymentValidateJob
import app.util.PermissionListener
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

/**
 * Upload of the payment proof: the bank to transfer to, the sender's name and a photo of the
 * transfer, for the order given in the arguments.
 */
class UploadPaymentFragment : CoreFragment() {

    lateinit var bind: BankPaymentBinding

    /**
     * nav is set in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var nav: NavController

    val args: UploadPaymentFragmentArgs by navArgs()

    val viewModel: OrderVm by viewModel()

    /** Camera and storage permissions are asked together; the picked photo comes back to onActivityResult. */
    fun requestPermissions() {
        Dexter.withContext(requireContext()).withPermissions(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).withListener(PermissionListener(activity, this)).check()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        activity?.let {
            // The branch depends on the result code alone; a cancelled pick matches neither case
            // and leaves note as it was.
            when (resultCode) {
                // The picked file's path is the proof: the binding shows it and the upload sends it.
                Activity.RESULT_OK -> viewModel.note.set(ImagePicker.getFile(intent)!!.absolutePath)
                ImagePicker.RESULT_ERROR -> Toast.makeText(
                    ResourceUtil.getContext(),
                    ImagePicker.getError(intent),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Each call launches a new load in viewModelScope, so a second retry tap starts a second load
     * alongside the first.
     */
    private fun loadOrder() {
        viewModel.viewModelScope.launch { UploadPaymentOrderDetailLoader(viewModel, args.storeId).run() }
    }

    /**
     * Loading from onCreate means it runs once per fragment instance, not again when the view is
     * recreated from the back stack.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadOrder()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The trailing null is the DataBindingComponent argument, so the default one is used.
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_upload_payment, container, false, null)
        setupToolbar(bind.toolbar)
        // This binding's variable is called flipperModel, and it takes the same OrderVm the
        // fragment observes.
        bind.setFlipperModel(viewModel)
        bind.lifecycleOwner = viewLifecycleOwner
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        nav = view.findNavController()

        viewModel.showProgress.observe(viewLifecycleOwner, FragmentDismissObserver(this))
        viewModel.showToast.observe(viewLifecycleOwner, ShowToastObserver.TOAST)
        viewModel.onSuccess.observe(viewLifecycleOwner, CallbackWrapper(this, nav))

        // Copies the account number to transfer to.
        bind.titleView.setOnClickListener {
            // order and its bank are both null until a load has filled them; the safe calls then
            // put a null number on the clipboard.
            val number = viewModel.order.get()?.bank?.accountNumber
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText(number, number))
        }
        bind.flipper.setOnClickListener { requestPermissions() }
        bind.actionButton.setOnClickListener {
            // The job runs in viewModelScope, so it outlives a destroyed view and ends when the
            // view model is cleared.
            viewModel.viewModelScope.launch { UploadPaymentValidateJob(viewModel).run() }
        }
        // The retry button reruns loadOrder, the same load started in onCreate.
        bind.layoutFailed.actionButton.setOnClickListener { loadOrder() }
    }
}
