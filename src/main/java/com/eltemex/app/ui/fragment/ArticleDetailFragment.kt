/*
 * Hands the article from the navigation arguments to ArticleDetailVm when the fragment attaches,
 * and asks for the article's detail straight away, so the request starts before the view is built.
 * The layout binds to the view model as item. Progress and messages go to observers. The main
 * button uses ViewClickListener with both the view's NavController and the activity's main one. A
 * retry button in the failure layout repeats the detail request. The shimmer runs only between
 * onResume and onPause.
 */
package com.eltemex.app.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.ShimmerToolbarBinding
import app.feedback.MessageRouter
import app.firestore.FragmentDismissObserver
import app.navigation.ArticleDetailArgs
import app.navigation.ViewClickListener
import app.ui.vm.ArticleDetailVm
import app.ui.vm.getArticleDetail
import com.eltemex.app.R
import com.eltemex.app.core.CoreFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Article detail: shows the article from the arguments, then its full version from the server;
 * the button opens the partner's store.
 */
class ArticleDetailFragment : CoreFragment() {

    val viewModel: ArticleDetailVm by viewModel()

    lateinit var bind: ShimmerToolbarBinding

    /**
     * The arguments are read lazily, first in onAttach.
     */
    val args: ArticleDetailArgs by navArgs()

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel.bindArticle(args)
        // This runs on every attach, so an attached-again fragment asks for the detail again.
        viewModel.getArticleDetail(args.article)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bind = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_article_detail,
            container, false
        )

        setupToolbar(bind.toolbar)

        bind.setItem(viewModel)

        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val nav = view.findNavController()
        // This controller belongs to the activity's nav_host_main and is separate from nav, which
        // comes from this fragment's view.
        val mainNav = requireActivity().findNavController(R.id.nav_host_main)

        viewModel.showProgress.observe(viewLifecycleOwner, FragmentDismissObserver(this))
        viewModel.showToast.observe(viewLifecycleOwner, MessageRouter.articleDetailToast)

        bind.actionButton.setOnClickListener(ViewClickListener(this, nav, mainNav))
        // A retry asks again for the same article from the arguments.
        bind.failedLayout.actionButton.setOnClickListener { viewModel.getArticleDetail(args.article) }
    }

    override fun onPause() {
        bind.shimmerLayout.stopShimmer()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        bind.shimmerLayout.startShimmer()
    }
}
