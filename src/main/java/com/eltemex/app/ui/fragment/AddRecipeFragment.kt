/*
 * Sets up AddRecipeVm from the navigation arguments before any view exists, then binds the recipe
 * form to it. onAttach sets the order mode and the listener. It copies a given recipe's name and
 * products into the view model only when the view model holds no recipe yet. onViewCreated
 * connects progress, messages, success and refresh to observers; refresh navigates with the view's
 * NavController. The submit button goes to FragmentClickListener.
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
import app.databinding.InputToolbarBinding
import app.databinding.RecipeFormBinding
import app.feedback.MessageRouter
import app.navigation.AddRecipeArgs
import app.navigation.NavigationObserver
import app.navigation.ProgressObserver
import app.ui.vm.AddRecipeVm
import com.eltemex.app.R
import com.eltemex.app.core.CoreFragment
import com.eltemex.app.core.FragmentClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Add or edit a recipe of the store's products, or, as a quick order, put searched products in the
 * cart and go to checkout.
 */
class AddRecipeFragment : CoreFragment() {

    val viewModel: AddRecipeVm by viewModel()

    lateinit var bind: InputToolbarBinding

    private val argsLazy = navArgs<AddRecipeArgs>()
    val args get() = argsLazy.value

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The mode is read by the binding when the view model is set, so it is set first.
        viewModel.isOrderMode = args.isQuickOrder
        viewModel.dataSetListener = args.listener
        // This is read before recipe is overwritten. A surviving view model that already holds a
        // recipe keeps its search text and product list, and the same products are not added to
        // orderProducts a second time.
        val restored = viewModel.recipe != null
        viewModel.recipe = args.recipe
        if (!restored) args.recipe?.let { recipe ->
            viewModel.searchText.set(recipe.name)
            // Each product's qty starts from its tempQty before the product goes into the list.
            recipe.products.forEach { it.qty.set(it.tempQty) }
            viewModel.orderProducts.addAll(recipe.products)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bind = DataBindingUtil.inflate<RecipeFormBinding>(inflater, R.layout.fragment_add_recipe, container, false)
        setupToolbar(bind.toolbar)
        bind.setViewModel(viewModel)
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = view.findNavController()

        viewModel.showProgress.observe(viewLifecycleOwner, ProgressObserver(this, 0))
        viewModel.showToast.observe(viewLifecycleOwner, MessageRouter.addRecipeToast)
        viewModel.onFailed.observe(viewLifecycleOwner, MessageRouter.addRecipeToast)
        viewModel.onSuccess.observe(viewLifecycleOwner, ProgressObserver(this, 1))
        // The observer gets the NavController found from this fragment's own view.
        viewModel.onRefresh.observe(viewLifecycleOwner, NavigationObserver(navController, 0))

        bind.submitButton.setOnClickListener(FragmentClickListener(this))
    }
}
