/*
 * Clears the cart after the confirm dialog closes. It empties the order repository's cart, zeroes
 * every displayed product quantity, posts a CartClearedEvent on the default EventBus and finally
 * recalculates totals. recalculateTotals runs last, after the cart and quantities have been reset.
 */
package app.navigation;

import app.repo.OrderRepo;
import app.ui.vm.StoreDetailVm;
import com.eltemex.app.data.Category;
import com.eltemex.app.data.Product;
import com.eltemex.app.listener.OnDismissListener;
import com.eltemex.app.ui.fragment.StoreFragment;

import app.event.CartClearedEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public final class ClearCartDismissListener extends OnDismissListener {
    public final StoreFragment fragment;

    @Override
    public void onDismiss() {
        StoreDetailVm viewModel = fragment.getViewModel();
        OrderRepo orderRepo = viewModel.orderRepo;
        // Unchecked cast. A null category list skips the reset loop, but the event and the totals
        // still run.
        List<Category> categories = (List<Category>) viewModel.categories.get();
        // A fresh empty list is stored as the cart rather than clearing the one held.
        orderRepo.setCart(new ArrayList<>());
        // reset the quantity shown for every product of every category
        if (categories != null) {
            for (Category category : categories) {
                Iterable<Product> products = category.getProducts();
                // Categories without a product list are skipped rather than failing the whole
                // reset.
                if (products == null) {
                    continue;
                }
                for (Product product : products) {
                    product.getQty().set(0);
                }
            }
        }
        EventBus.getDefault().post(new CartClearedEvent());
        viewModel.recalculateTotals();
    }

    public ClearCartDismissListener(StoreFragment fragment) {
        this.fragment = fragment;
    }
}
