/*
 * Runs when the delete confirmation dialog is dismissed: it lowers the quantity of the product
 * held in the view model's removeRequest, then refreshes the product list.
 */
package app.navigation;

import app.ui.vm.CheckoutCartVm;
import com.eltemex.app.data.Product;
import com.eltemex.app.listener.OnDismissListener;
import com.eltemex.app.ui.fragment.CheckoutCartFragment;

public final class CheckoutCartDeleteDismissListener extends OnDismissListener {
    public final CheckoutCartFragment fragment;

    @Override
    public void onDismiss() {
        CheckoutCartVm viewModel = fragment.getViewModel();
        Product product = viewModel.removeRequest.getValue();
        // With no pending request nothing is decreased, but the list is still refreshed.
        if (product != null) {
            viewModel.getRepo().decreaseQuantity(product);
        }
        viewModel.refreshProducts();
    }

    public CheckoutCartDeleteDismissListener(CheckoutCartFragment fragment) {
        this.fragment = fragment;
    }
}
