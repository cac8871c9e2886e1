package com.eltemex.app.ui.fragment

import com.eltemex.app.core.CoreFragment

/**
 * Balance top-ups: bank, amount, transfer proof, history.
 * Only the members the app's listeners and observers call so far; the screen itself comes with its job.
 */
class TopUpsFragment : CoreFragment() {

    companion object {
        const val defaultIndex = 0
    }
}
