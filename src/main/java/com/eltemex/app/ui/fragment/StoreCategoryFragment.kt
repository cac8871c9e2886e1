/*
 * Shows the products of one store category. The view model is created lazily on first use.
 * onAttach hands it the arguments and launches StoreCategoryDetailJob with the store id and
 * category id, so loading starts before the view exists. The binding gets viewLifecycleOwner so
 * LiveData in the layout updates, and product clicks navigate through NavigationObserver.
 */
package com.eltemex.app.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.StateListBinding
import app.firestore.FragmentDismissObserver
import app.navigation.NavigationObserver
import app.navigation.StoreCategoryFragmentArgs
import app.ui.vm.StoreCategoryVm
import app.ui.vm.StoreCategoryDetailJob
import com.eltemex.app.R
import com.eltemex.app.core.CoreFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Products of one store category (the store's "see all").
 */
class StoreCategoryFragment : CoreFragment() {

    lateinit var bind: StateListBinding

    /**
     * getViewModel runs on the first read of viewModel, which is in onAttach. NONE skips locking,
     * so that first read must happen on a single thread.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(StoreCategoryVm::class, null, null)
    }
    private val argsLazy = navArgs<StoreCategoryFragmentArgs>()
    val args get() = argsLazy.value
    val viewModel get() = viewModelLazy.value

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The category from the arguments names the screen while its products load.
        viewModel.navigate(args)
        // The job runs in viewModelScope, so a recreated view does not cancel it, but clearing the
        // view model does. A null category passes a null id to the job.
        viewModel.viewModelScope.launch {
            StoreCategoryDetailJob(viewModel, args.storeId, args.category?.id).execute()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_store_category, container, false)
        bind.setViewModel(viewModel)
        // Without a lifecycleOwner the binding cannot observe LiveData fields, and those fields
        // would not update the layout.
        bind.lifecycleOwner = viewLifecycleOwner
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = view.findNavController()
        // Both observers use viewLifecycleOwner; productClick navigates with this view's
        // navController.
        viewModel.showProgress.observe(viewLifecycleOwner, FragmentDismissObserver(this))
        viewModel.productClick.observe(viewLifecycleOwner, NavigationObserver(navController, 19))
    }
}
