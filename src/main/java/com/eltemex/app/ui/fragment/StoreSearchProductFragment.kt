/*
 * Shows the products of one store that match a search text. onAttach starts the search with the
 * store id and text from the arguments, before the view exists. The layout binds to the view model
 * with viewLifecycleOwner so its LiveData updates the list. A product click navigates through
 * NavigationObserver with this view's navController.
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
import app.databinding.EmptySearchListBinding
import app.firestore.FragmentDismissObserver
import app.navigation.NavigationObserver
import app.navigation.StoreSearchProductFragmentArgs
import app.ui.vm.StoreSearchProductVm
import com.eltemex.app.R
import com.eltemex.app.core.CoreFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Product search in a store: the store's products that match the text typed in the store's
 * search box.
 */
class StoreSearchProductFragment : CoreFragment() {

    lateinit var bind: EmptySearchListBinding

    /**
     * The view model is resolved on the first read of viewModel, in onAttach; NONE skips locking,
     * so that first read must stay on one thread.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(StoreSearchProductVm::class, null, null)
    }
    private val argsLazy = navArgs<StoreSearchProductFragmentArgs>()
    val args get() = argsLazy.value
    val viewModel get() = viewModelLazy.value

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The search starts on each attach, so reattaching the fragment runs it again with the
        // same arguments.
        viewModel.searchProducts(args.storeId, args.search)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_store_search_product, container, false)
        bind.setViewModel(viewModel)
        // The lifecycle owner lets the binding observe the view model's LiveData; without it the
        // result list would not update.
        bind.lifecycleOwner = viewLifecycleOwner
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = view.findNavController()
        viewModel.showProgress.observe(viewLifecycleOwner, FragmentDismissObserver(this))
        viewModel.productClick.observe(viewLifecycleOwner, NavigationObserver(navController, 20))
    }
}
