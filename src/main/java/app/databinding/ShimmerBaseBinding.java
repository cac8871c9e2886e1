/*
 * Abstract base for a shopping list screen binding holding a failure header binding, a shimmer
 * placeholder and a toolbar, with a ShoppingListVm accepted by subclasses through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.ui.vm.ShoppingListVm;

public abstract class ShimmerBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public ShoppingListVm mViewModel;

  public final HeaderTextBinding failedLayout;

  public final ShimmerFrameLayout shimmerLayout;

  public final Toolbar toolbar;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * failedLayout is an included HeaderTextBinding passed in by the subclass and kept as given.
   */
  public ShimmerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderTextBinding failedLayout, ShimmerFrameLayout shimmerLayout, ProgressBar progressBar,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.failedLayout = failedLayout;
    this.shimmerLayout = shimmerLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(ShoppingListVm viewModel);
}
