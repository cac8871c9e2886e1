/*
 * Builds the loading dialog in code, with no layout file: a horizontal row holding a spinner and
 * then the message, padded 24dp on every side.
 */
package app.util

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** A small dialog with a spinner and a message, shown while a request runs. */
class LoadingDialog(context: Context, message: String?) {
    @JvmField
    val dialog: Dialog = Dialog(context)

    init {
        val density = context.resources.displayMetrics.density
        // 24dp in pixels; at density 2.0 this gives 48px.
        val padding = (24 * density).toInt()
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.HORIZONTAL
        layout.gravity = Gravity.CENTER_VERTICAL
        layout.setPadding(padding, padding, padding, padding)
        layout.addView(ProgressBar(context))
        val text = TextView(context)
        text.text = message
        text.setPadding(padding, 0, 0, 0)
        layout.addView(text)
        // Must come before setContentView, or requestWindowFeature throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(layout)
        // Back and outside taps can't close it; only a dismiss from code does, as
        // CoreFragment.hideProgress does.
        dialog.setCancelable(false)
    }
}
