/*
 * Connects a ProductsFragment to two events: a Boolean LiveData value toggles the fragment's
 * progress indicator, and a pull-to-refresh gesture asks the fragment's view model to load the
 * products again.
 */
package app.navigation;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eltemex.app.ui.fragment.ProductsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ProductsRefreshObserver implements SwipeRefreshLayout.OnRefreshListener, Observer {
    public final ProductsFragment fragment;

    public ProductsRefreshObserver(ProductsFragment productsFragment, int i) {
        this.fragment = productsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ProductsFragment fragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int i = ProductsFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        // true shows progress and false hides it. A null value throws at the check above instead
        // of counting as false.
        if (bool.booleanValue()) {
            fragment.showProgress();
        } else {
            fragment.hideProgress();
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        ProductsFragment fragment = this.fragment;
        int i = ProductsFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Each pull-to-refresh gesture starts one more load through the view model.
        fragment.getViewModel().loadProducts();
    }
}
