/*
 * Shows one product in a bottom sheet backed by ActionViewModel. onAttach copies the product from
 * the navigation arguments into the view model's observable fields, and the layout bound in
 * onCreateView reads those fields. onViewCreated connects the action button and the success and
 * toast events. The values are copied once on attach, so the sheet shows a snapshot rather than
 * live product fields.
 */
package com.eltemex.app.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import app.databinding.ProductDetailBinding
import app.feedback.MessageRouter
import app.firestore.FragmentDismissObserver
import app.navigation.ProductDetailArgs
import app.ui.vm.ActionViewModel
import com.eltemex.app.R
import com.eltemex.app.core.FragmentClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Product detail sheet: the product from the arguments, a quantity to choose and the add-to-cart
 * button.
 */
class ProductDetailFragment : BottomSheetDialogFragment() {

    val viewModel: ActionViewModel by viewModel()

    lateinit var binding: ProductDetailBinding

    private val argsLazy = navArgs<ProductDetailArgs>()
    val args get() = argsLazy.value

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The sheet shows the product's current cart quantity, 0 when it is not in the cart.
        val product = args.product
        // viewModel.product keeps the whole product object; the observable fields below are what
        // the layout binds to.
        viewModel.product = product
        viewModel.name.set(product.name)
        viewModel.imageUrl.set(product.image)
        viewModel.unit.set(product.unitName)
        viewModel.price.set(product.priceAfterDiscount)
        viewModel.marketPrice.set(product.price)
        // The names cross over: discount takes discountPercentage and discountPercentage takes
        // percentage, so check which one the layout binds before changing either.
        viewModel.discount.set(product.discountPercentage)
        viewModel.discountPercentage.set(product.percentage)
        // qty is read with get(), so the view model holds the value from attach time and does not
        // follow later changes to qty.
        viewModel.quantity.set(product.qty.get())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_product_detail, container, false)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickListener(FragmentClickListener(this))
        // This observer is tied to viewLifecycleOwner, so it is removed when the sheet's view is
        // destroyed.
        viewModel.onSuccess.observe(viewLifecycleOwner, FragmentDismissObserver(this))
        viewModel.showToast.observe(viewLifecycleOwner, MessageRouter.TOAST)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
