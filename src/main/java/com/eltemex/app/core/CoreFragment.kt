package com.eltemex.app.core

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.util.DialogHelper
import com.eltemex.app.R

/**
 * Base of the app's screens: the toolbar's back arrow and the shared progress dialog.
 */
abstract class CoreFragment : Fragment() {

    open fun `_$_clearFindViewByIdCache`() {
    }

    /** The toolbar's navigation icon goes back, as the system back does. */
    fun setupToolbar(toolbar: Toolbar) {
        toolbar.setNavigationOnClickListener { onBackNavigationClick(this, it) }
    }

    fun showProgress() {
        // context is null once the fragment is detached; showLoading then shows nothing.
        DialogHelper.showLoading(context, R.string.message_please_wait)
    }

    fun hideProgress() {
        val loadingDialog = DialogHelper.loadingDialog
        // Only a dialog still showing is dismissed and cleared; one closed elsewhere keeps its
        // reference.
        if (loadingDialog != null && loadingDialog.dialog.isShowing) {
            try {
                loadingDialog.dialog.dismiss()
            } catch (e: Exception) {
                // A failed dismiss is ignored and the reference is still cleared below.
                e.localizedMessage
            }
            DialogHelper.loadingDialog = null
        }
    }

    companion object {
        @JvmStatic
        fun onBackNavigationClick(fragment: CoreFragment, view: View) {
            fragment.requireActivity().onBackPressed()
        }
    }
}
