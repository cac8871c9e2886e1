/*
 * Declares the view holder for a voucher screen. It stores a button, a nested header-text binding,
 * a shimmer placeholder and a toolbar, with a public VoucherVm slot and an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.ui.vm.VoucherVm;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentVoucherBinding extends ViewDataBinding {
    public final Button backButton;
    public final HeaderTextBinding contentView;
    public final ShimmerFrameLayout shimmerLayout;

    public final Toolbar toolbar;

    /**
     * Public and not final, so writing it directly does not go through setViewModel.
     */
    public VoucherVm viewModel;

    /**
     * scrollView is accepted but not kept. The other four views are stored as final fields.
     */
    public FragmentVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button backButton, HeaderTextBinding contentView, ShimmerFrameLayout shimmerLayout, NestedScrollView scrollView, Toolbar toolbar) {
        super( _bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.contentView = contentView;
        this.shimmerLayout = shimmerLayout;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(VoucherVm ViewModel);

    public static final int VARIABLE_ID = 0;
}
