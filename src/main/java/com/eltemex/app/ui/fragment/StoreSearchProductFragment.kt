package com.eltemex.app.ui.fragment

import com.eltemex.app.core.CoreFragment

/**
 * Product search in a store.
 * Only the members the app's listeners and observers call so far; the screen itself comes with its job.
 */
class StoreSearchProductFragment : CoreFragment() {
}
