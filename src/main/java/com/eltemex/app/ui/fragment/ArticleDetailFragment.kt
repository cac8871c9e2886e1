package com.eltemex.app.ui.fragment

import app.ui.vm.ArticleDetailVm
import com.eltemex.app.core.CoreFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Article detail.
 * Only the members the app's listeners and observers call so far; the screen itself comes with its job.
 */
class ArticleDetailFragment : CoreFragment() {

    val viewModel: ArticleDetailVm by viewModel()

    companion object {
        const val DEFAULT_CODE = 0
    }
}
