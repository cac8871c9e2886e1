/*
 * Declares the binding for the deliveries fragment layout. Its four view references are fixed once
 * in the constructor, and a mutable view-model slot is filled by concrete subclasses through
 * setViewModel. A static inflate lets DataBindingUtil build the binding for fragment_deliveries.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.ui.vm.DeliveryListVm;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.eltemex.app.R;

public abstract class FragmentDeliveriesBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final FloatingActionButton fabButton;

  @NonNull
  public final HeaderTextBinding failedLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays unset until setViewModel runs, and subclasses read it when binding, so it can be null
   * before then.
   */
  public DeliveryListVm viewModel;

  public FragmentDeliveriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabButton, HeaderTextBinding failedLayout,
      ShimmerFrameLayout shimmerLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabButton = fabButton;
    this.failedLayout = failedLayout;
    this.shimmerLayout = shimmerLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable DeliveryListVm viewModel);

  /**
   * When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
   * layout parameters.
   */
  public static FragmentDeliveriesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_deliveries, root, attachToRoot);
  }
}
