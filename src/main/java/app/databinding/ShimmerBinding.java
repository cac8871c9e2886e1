/*
 * Abstract binding base for a StoreCategoryVm layout. It keeps an included header binding, a
 * shimmer layout and a title view as final fields, and leaves setViewModel to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.ui.vm.StoreCategoryVm;

public abstract class ShimmerBinding extends ViewDataBinding {

    @NonNull
    public final HeaderTextBinding headerBinding;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final TextView titleView;

    public StoreCategoryVm viewModel;
    /**
     * Subclasses pass in views already taken from their binding array.
     */
    public ShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HeaderTextBinding noDataBinding
        , ShimmerFrameLayout shimmerLayout
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The parameter named noDataBinding is stored as headerBinding.
        this.headerBinding = noDataBinding;
        this.shimmerLayout = shimmerLayout;
        this.titleView = title;
    }

    public abstract void setViewModel(@Nullable StoreCategoryVm viewModel);

    public static final int variableId = 0;
}
