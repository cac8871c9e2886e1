package app.util

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import app.common.ResourceUtil
import com.eltemex.app.R

/** The app's one loading dialog, and short messages. */
object DialogHelper {
    /** The loading dialog on screen, if any; whoever dismisses it sets this back to null. */
    @JvmField
    var loadingDialog: LoadingDialog? = null

    /** Shows the loading dialog with [message] (or, when it is null, the text of [messageRes]). */
    @JvmStatic
    @JvmOverloads
    fun showLoading(context: Context?, @StringRes messageRes: Int = R.string.message_please_wait, message: String? = null) {
        if (context == null) return
        // messageRes is only looked up when message is null.
        val dialog = LoadingDialog(context, message ?: context.getString(messageRes))
        // Overwrites any earlier reference; an earlier dialog still showing is not dismissed here.
        loadingDialog = dialog
        dialog.dialog.show()
    }

    @JvmStatic
    fun showMessage(@StringRes messageRes: Int) {
        // Uses the app context, so it needs no activity.
        Toast.makeText(ResourceUtil.getContext(), messageRes, Toast.LENGTH_SHORT).show()
    }
}
