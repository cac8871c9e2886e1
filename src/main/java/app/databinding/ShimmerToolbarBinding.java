/*
 * Abstract binding that exposes an action button, a nested binding for the failure layout, a
 * shimmer layout and a toolbar, with an ArticleDetailVm item; setItem is left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShimmerToolbarBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    public final app.databinding.HeaderTextBinding failedLayout;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final static int ROOT_ID  = 0;
    public  app.ui.vm.ArticleDetailVm item;

    /**
     * Parameter names differ from the fields: button becomes actionButton, content becomes
     * failedLayout and shimmer becomes shimmerLayout, so arguments must follow this order.
     */
    public ShimmerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton button
        , app.databinding.HeaderTextBinding content
        , com.facebook.shimmer.ShimmerFrameLayout shimmer
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = button;
        this.failedLayout = content;
        this.shimmerLayout = shimmer;
        this.toolbar = toolbar;
    }
    public abstract void setItem(app.ui.vm.ArticleDetailVm Item);
}
