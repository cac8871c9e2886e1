package com.eltemex.app.ui.fragment

import com.eltemex.app.core.CoreFragment

/**
 * Upload of the payment proof.
 * Only the members the app's listeners and observers call so far; the screen itself comes with its job.
 */
class UploadPaymentFragment : CoreFragment() {
}
