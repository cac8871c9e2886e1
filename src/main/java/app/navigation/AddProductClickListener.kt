/*
 * Routes a click on the add-product screen to one of four actions fixed when the listener is
 * built. The photo action asks Dexter for camera and storage permissions and passes the result to
 * PermissionListener. The category and unit actions turn the view model's lists into Value items
 * and open the shared value-picker dialog; the pick comes back through a listener that holds the
 * fragment. Any other kind starts a save coroutine on the view model. The fragment is the shared
 * state throughout: its view model supplies the data and its root view supplies the navigation
 * controller.
 */
package app.navigation

import android.Manifest
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import app.ui.vm.AddProductSaveContinuation
import com.karumi.dexter.Dexter
import com.eltemex.app.R
import com.eltemex.app.data.Value
import com.eltemex.app.ui.fragment.AddProductFragment
import app.util.PermissionListener
import kotlinx.coroutines.launch

internal class AddProductClickListener  (private val fragment: AddProductFragment, private val kind: Int) : View.OnClickListener {
    // kind picks the action: 0 photo permissions, 1 category picker, 2 unit picker, anything else save
    override fun onClick(v: View?) {
        when (kind) {
            0 -> fragment.run {
                // requireContext throws IllegalStateException if the fragment is not attached. The
                // permission check runs asynchronously and only reports back to
                // PermissionListener, which gets both the activity and the fragment.
                Dexter.withContext(requireContext())
                    .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .withListener(
                        PermissionListener(
                            activity,
                            this
                        )
                    )
                    .check()
            }
            1 -> fragment.run {
                // view is null before the fragment's view is created and after it is destroyed; in
                // that case the click silently does nothing instead of navigating.
                view
                    ?.let { rootView ->
                        viewModel.categories
                            .map {
                                // Each category is reduced to an id and name pair, so the single
                                // picker dialog can show both categories and units. For example, a
                                // category with id 3 and name "Bread" becomes Value(3, "Bread").
                                Value(
                                    it.id,
                                    it.name
                                )
                            }
                            .toTypedArray()
                            .let {
                                // The controller is looked up from the fragment's root view. The
                                // selected Value returns through AddProductCategorySelectListener,
                                // not as a navigation result.
                                Navigation.findNavController(
                                    rootView
                                )
                                    .navigate(
                                        R.id.pickValueDialogFragment,
                                        PickValueDialogFragmentArgs(
                                            it,
                                            AddProductCategorySelectListener(
                                                this
                                            )
                                        ).toBundle()
                                    )
                            }
                    }
            }
            2 -> fragment.run {
                view
                    ?.let { rootView ->
                        viewModel.run {
                            // This only reads the view model's units list. The rest of the branch
                            // mirrors the category branch, except for the listener type.
                            units
                        }
                            .map {
                                Value(
                                    it.id,
                                    it.name
                                )
                            }
                            .toTypedArray()
                            .let {
                                // This opens the same picker destination as the category branch.
                                // Only AddProductUnitSelectListener tells the two uses apart when
                                // a value is picked.
                                Navigation.findNavController(
                                    rootView
                                )
                                    .navigate(
                                        R.id.pickValueDialogFragment,
                                        PickValueDialogFragmentArgs(
                                            it,
                                            AddProductUnitSelectListener(
                                                this
                                            )
                                        ).toBundle()
                                    )
                            }
                    }
            }
            else -> fragment.run {
                viewModel.run {
                    // Because the coroutine runs in viewModelScope, it is cancelled when the view
                    // model is cleared, not when the fragment's view goes away.
                    // AddProductSaveContinuation is passed as the coroutine body and receives the
                    // view model.
                    viewModelScope.launch(
                        block = AddProductSaveContinuation(
                            this
                        )
                    )
                }
            }
        }
    }
}
