/*
 * Abstract binding that exposes a nested content binding, a shimmer loading layout and a
 * SwipeRefreshLayout, along with an OrdersListVm item to bind; setItem is left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShimmerScrollBinding extends ViewDataBinding {
    public final app.databinding.HeaderTextBinding content;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmer;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh;
    public final static int ROOT_ID  = 0;
    public  app.ui.vm.OrdersListVm item;

    /**
     * Callers must pass the views in this order; _localFieldCount goes to ViewDataBinding as the
     * number of observable slots.
     */
    public ShimmerScrollBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.databinding.HeaderTextBinding content
        , com.facebook.shimmer.ShimmerFrameLayout shimmer
        , androidx.core.widget.NestedScrollView scroll
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.shimmer = shimmer;
        this.refresh = refresh;
    }
    public abstract void setItem(app.ui.vm.OrdersListVm Item);
}
