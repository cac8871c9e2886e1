/*
 * Fills a product form from the product held in the session under "product" and keeps AddProductVm
 * in step with what the user types or picks. onAttach runs before any view exists: it copies that
 * product, or null, and the listener from the navigation arguments into the view model.
 * onCreateView binds the layout to the view model. onViewCreated connects the view model's
 * LiveData to observers, the two number fields to text watchers and four views to
 * AddProductClickListener kinds 0 to 3, and then writes an edited product's price and discount
 * into their fields. onActivityResult takes the image picker's result.
 */
package com.eltemex.app.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import app.common.ResourceUtil
import app.databinding.FlipperToolbarBinding
import app.databinding.ProductFormBinding
import app.feedback.MessageRouter
import app.navigation.AddProductClickListener
import app.navigation.AddProductFragmentArgs
import app.navigation.AddProductObserver
import app.ui.vm.AddProductVm
import com.eltemex.app.R
import com.eltemex.app.core.CoreFragment
import com.eltemex.app.data.Product
import com.github.dhaval2404.imagepicker.ImagePicker
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Add or edit a product: photo, name, category, unit, price, discount and whether it is shown.
 * The product to edit is the one the list stored under "product"; none means a new product.
 */
class AddProductFragment : CoreFragment() {

    /**
     * Koin scopes this view model to the fragment, so its fields keep the form's values while the
     * fragment's view is destroyed and built again.
     */
    val viewModel: AddProductVm by viewModel()

    lateinit var binding: FlipperToolbarBinding

    private val argsLazy = navArgs<AddProductFragmentArgs>()
    /**
     * The arguments are read lazily on first access. That first access is in onAttach, so the
     * arguments must already be set when the fragment attaches.
     */
    val args get() = argsLazy.value

    companion object {
        const val DEFAULT_TAB = 0
        const val DEFAULT_CODE = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The session lookup runs on every attach and overwrites what the view model held. With a
        // null product, the form fields keep whatever the view model already had.
        val product = viewModel.repo.session.get<Product?>("product")
        viewModel.product = product
        viewModel.dataSetListener = args.listener
        if (product != null) {
            viewModel.name.set(product.name)
            viewModel.description.set(product.description)
            viewModel.category.set(product.category)
            viewModel.unit.set(product.productUnit)
            viewModel.price.set(product.price)
            viewModel.stock.set(product.discount)
            viewModel.barcode.set(product.image)
            viewModel.active.set(product.available)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<ProductFormBinding>(inflater, R.layout.fragment_add_product, container, false)
        setupToolbar(binding.toolbar)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.showToast.observe(viewLifecycleOwner, MessageRouter.addProductToast)
        // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so a
        // rebuilt view registers them again without doubling them.
        viewModel.showProgress.observe(viewLifecycleOwner, AddProductObserver(this, 0))
        viewModel.onFailed.observe(viewLifecycleOwner, MessageRouter.INSTANCE)
        viewModel.onSuccess.observe(viewLifecycleOwner, AddProductObserver(this, 1))

        // Price and discount are typed as plain numbers; dots are thousands separators.
        binding.amountField.addTextChangedListener(object : TextWatcher {
            // Dots are removed before parsing, so "1.500" becomes 1500L and an empty field becomes
            // 0L. Any other character toLong cannot read, such as a comma, throws
            // NumberFormatException.
            override fun afterTextChanged(editable: Editable?) {
                val text = editable.toString().replace(".", "")
                viewModel.price.set(if (text.isEmpty()) 0L else text.toLong())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.discountField.addTextChangedListener(object : TextWatcher {
            // The discount field is parsed the same way and its value is written to
            // viewModel.stock.
            override fun afterTextChanged(editable: Editable?) {
                val text = editable.toString().replace(".", "")
                viewModel.stock.set(if (text.isEmpty()) 0L else text.toLong())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        (binding as ProductFormBinding).mainFlipper.setOnClickListener(AddProductClickListener(this, 0))
        // The numbers 1 to 3 pick which case AddProductClickListener runs for the category field,
        // the unit field and the save button.
        binding.categoryField.setOnClickListener(AddProductClickListener(this, 1))
        binding.unitField.setOnClickListener(AddProductClickListener(this, 2))
        binding.button.setOnClickListener(AddProductClickListener(this, 3))

        // Prefilling an edited product fires the watchers above, which read the numbers back.
        viewModel.product?.let {
            binding.amountField.setText(it.price.toString())
            binding.discountField.setText(it.discount.toString())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // With no activity attached, the result is ignored.
        activity?.let {
            // The branch depends only on resultCode. A RESULT_OK result with no picked file makes
            // the !! below throw.
            when (resultCode) {
                // A newly picked photo is sent with the save, also when editing.
                Activity.RESULT_OK -> {
                    viewModel.editing = true
                    // What is stored is the picked file's absolute path on the device.
                    viewModel.barcode.set(ImagePicker.getFile(intent)!!.absolutePath)
                }
                ImagePicker.RESULT_ERROR -> Toast.makeText(
                    ResourceUtil.getContext(),
                    ImagePicker.getError(intent),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onPause() {
        // The shimmer is stopped before the base pause and started again after the base resume, so
        // it runs only while the fragment is resumed.
        binding.shimmerLayout.stopShimmer()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.shimmerLayout.startShimmer()
    }
}
