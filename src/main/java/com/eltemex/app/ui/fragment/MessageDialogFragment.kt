package com.eltemex.app.ui.fragment

import androidx.fragment.app.DialogFragment

/**
 * Message dialog.
 * Only the members the app's listeners and observers call so far; the screen itself comes with its job.
 */
class MessageDialogFragment : DialogFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
