/*
 * Passes whatever object the other screen reports, unchanged and uncast, to the products view
 * model's updateProduct; the fragment only supplies the view model.
 */
package app.navigation;

import com.eltemex.app.listener.OnDataSetListener;
import com.eltemex.app.ui.fragment.ProductsFragment;

public final class ProductsDataChangeListener extends OnDataSetListener {

    public final ProductsFragment fragment;

    @Override
    public void onDataSet(Object data) {
        ProductsFragment fragment = this.fragment;
        int i = ProductsFragment.INITIAL_VALUE;
        fragment.getViewModel().updateProduct(data);
    }

    public  ProductsDataChangeListener(ProductsFragment fragment) {
        this.fragment = fragment;
    }
}
