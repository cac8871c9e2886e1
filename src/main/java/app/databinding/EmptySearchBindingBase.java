/*
 * Abstract binding for the empty-search state: it keeps the failed header binding, a shimmer view
 * and a title, plus a StoreSearchProductVm that EmptySearchListBinding stores and rebinds from in
 * its setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.vm.StoreSearchProductVm;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class EmptySearchBindingBase extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public StoreSearchProductVm viewModel;

    /**
     * This is an included layout's binding, not a plain view.
     */
    public final HeaderTextBinding failedLayout;

    public final ShimmerFrameLayout shimmerLayout;

    public final TextView titleView;

    public EmptySearchBindingBase(Object bindingComponent, View view, int localFieldCount, HeaderTextBinding
            failedLayout, ShimmerFrameLayout shimmerLayout, TextView titleView) {
        super(bindingComponent, view, localFieldCount);
        this.failedLayout = failedLayout;
        this.shimmerLayout = shimmerLayout;
        this.titleView = titleView;
    }

    public abstract void setViewModel(StoreSearchProductVm viewModel);
}
