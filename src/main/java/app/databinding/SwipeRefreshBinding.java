/*
 * Abstract binding for a pull-to-refresh layout with a toolbar, a shimmer placeholder and an
 * included header layout, carrying the OrderRepeatVm that subclasses set through setViewModel.
 * inflate builds it from fragment_order_repeat through DataBindingUtil, which creates the concrete
 * subclass for that layout and returns it as this type.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.vm.OrderRepeatVm;

import com.facebook.shimmer.ShimmerFrameLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.eltemex.app.R;

public abstract class SwipeRefreshBinding extends ViewDataBinding {

  public static final int NONE;

  public OrderRepeatVm viewModel;
  public final HeaderTextBinding includedLayout;
  public final ShimmerFrameLayout shimmerLayout;
  public final SwipeRefreshLayout swipeRefresh;
  public final Toolbar toolbar;

  static {
    NONE = 0;
  }

  public SwipeRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderTextBinding includedLayout, ShimmerFrameLayout shimmerLayout, NestedScrollView scrollView,
      SwipeRefreshLayout swipeRefresh, Toolbar toolbar) {
    // The superclass receives the component, root and local field count, and the remaining views
    // are kept in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(OrderRepeatVm vm);

  public static SwipeRefreshBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root; root may also supply
    // layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_order_repeat, root, attachToRoot);
  }
}
