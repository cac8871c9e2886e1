/*
 * Abstract base for a refreshable screen binding holding three buttons, a shimmer placeholder, a
 * swipe-refresh layout, a message text and two toolbars, tied to a WithdrawsVm that subclasses
 * accept through setViewModel. The constructor hands the local field count to ViewDataBinding and
 * stores the views it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.ui.vm.WithdrawsVm;

public abstract class RefreshBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public WithdrawsVm mViewModel;

  public final Button primaryButton;

  public final AppCompatButton secondaryButton;

  public final Button tertiaryButton;

  public final ShimmerFrameLayout shimmerLayout;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView messageText;

  public final Toolbar toolbar;

  public final Toolbar toolbarWhite;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The secondaryToolbar argument is stored as toolbarWhite, while the other stored views keep
   * their argument names.
   */
  public RefreshBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, AppCompatButton secondaryButton, Button tertiaryButton,
      ShimmerFrameLayout shimmerLayout, NestedScrollView scrollView,
      SwipeRefreshLayout refreshLayout, TextView messageText, Toolbar toolbar,
      Toolbar secondaryToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.shimmerLayout = shimmerLayout;
    this.refreshLayout = refreshLayout;
    this.messageText = messageText;
    this.toolbar = toolbar;
    this.toolbarWhite = secondaryToolbar;
  }

  public abstract void setViewModel(WithdrawsVm viewModel);
}
