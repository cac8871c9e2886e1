/*
 * Passes the reported object, uncast, to the products view model's updateProduct, just as
 * ProductsDataChangeListener does. NavClickListener creates this one for the add-product action.
 */
package app.navigation;

import com.eltemex.app.listener.OnDataSetListener;
import com.eltemex.app.ui.fragment.ProductsFragment;

public final class ProductsDataSetListener extends OnDataSetListener {

    public final ProductsFragment fragment;

    @Override
    public void onDataSet(Object data) {
        ProductsFragment fragment = this.fragment;
        int i = ProductsFragment.INITIAL_VALUE;
        fragment.getViewModel().updateProduct(data);
    }

    public  ProductsDataSetListener(ProductsFragment fragment) {
        this.fragment = fragment;
    }
}
