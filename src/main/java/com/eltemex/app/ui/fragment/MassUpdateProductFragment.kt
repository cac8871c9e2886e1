package com.eltemex.app.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.databinding.ToolbarButtonsBinding
import app.feedback.MessageRouter
import app.navigation.MassUpdateClickListener
import app.navigation.MassUpdateObserver
import app.session.SessionStore
import app.ui.vm.FileUploadTask
import app.ui.vm.MassUpdateProductVm
import app.util.DialogHelper
import app.util.DownloadHelper
import com.eltemex.app.R
import com.eltemex.app.core.CoreFragment
import com.eltemex.app.helper.JNIUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Mass update of the partner's products from a spreadsheet: download the template, choose a file,
 * then upload it.
 */
class MassUpdateProductFragment : CoreFragment() {

    val viewModel: MassUpdateProductVm by viewModel()

    lateinit var bind: ToolbarButtonsBinding

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_mass_update, container, false)
        setupToolbar(bind.toolbar)
        bind.setViewModel(viewModel)
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.showProgress.observe(viewLifecycleOwner, MassUpdateObserver(this, 0))
        viewModel.showToast.observe(viewLifecycleOwner, MessageRouter.TOAST)
        viewModel.onSuccess.observe(viewLifecycleOwner, MassUpdateObserver(this, 1))

        // MassUpdateClickListener's code picks the action: 0 cancelButton, 1 titleText, 2
        // saveButton.
        bind.cancelButton.setOnClickListener(MassUpdateClickListener(this, 0))
        bind.titleText.setOnClickListener(MassUpdateClickListener(this, 1))
        bind.saveButton.setOnClickListener(MassUpdateClickListener(this, 2))
    }

    /**
     * Only requests 103 and 104 with RESULT_OK are handled, each independently. A result without a
     * data URI is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // The chosen file (request 103 from StoragePermissionListener) is checked and kept by the
        // view model until the upload.
        if (requestCode == 103 && resultCode == Activity.RESULT_OK) {
            intent?.data?.let {
                // FileUploadTask is a coroutine body written as a suspend lambda class.
                @Suppress("UNCHECKED_CAST")
                val task = FileUploadTask(it, viewModel, null) as suspend CoroutineScope.() -> Unit
                // Launched in viewModelScope, so the upload keeps running when the view is gone
                // and stops when the view model is cleared.
                viewModel.viewModelScope.launch(block = task)
            }
        }
        // The document chosen for the template (request 104 from ExportPermissionListener) receives
        // the partner's products sheet.
        if (requestCode == 104 && resultCode == Activity.RESULT_OK) {
            intent?.data?.let {
                // MassUpdateProgressAction is a () -> Unit written as a Java lambda class.
                @Suppress("UNCHECKED_CAST")
                val onDownloading = MassUpdateProgressAction(this) as () -> Unit
                // The template is fetched from the API endpoint plus url_product_template and
                // written to the chosen document. The second callback hides progress and shows the
                // common error; the third only hides progress. The session token goes with the
                // download.
                DownloadHelper.download(requireContext(), JNIUtil.INSTANCE.apiEndpoint() + getString(R.string.url_product_template), it,
                    onDownloading, { hideProgress(); DialogHelper.showMessage(R.string.error_common) }, { hideProgress() }, get<SessionStore>().getToken())
            }
        }
    }
}
