/*
 * Declares the view holder for the order detail layout. It keeps nine buttons, two icons, four
 * containers, a nested header-text binding, a shimmer view, a rating bar, two toolbars, an input
 * field and a status text, each set once in the constructor. An OrderDetailVm is held in
 * mViewModel and returned by getViewModel. Subclasses implement the abstract setViewModel. inflate
 * builds the layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.ui.vm.OrderDetailVm;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.eltemex.app.R;

public abstract class FragmentOrderDetailBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final Button fourthButton;

  @NonNull
  public final Button fifthButton;

  @NonNull
  public final Button sixthButton;

  @NonNull
  public final Button seventhButton;

  @NonNull
  public final Button eighthButton;

  @NonNull
  public final Button ninthButton;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  /**
   * Nested binding for an included header-text layout, so its views are reached through this
   * object rather than as direct fields.
   */
  @NonNull
  public final HeaderTextBinding failedLayout;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final LinearLayout thirdContainer;

  @NonNull
  public final LinearLayout fourthContainer;

  /**
   * Holds the shimmerLayout constructor argument under the name animationView.
   */
  @NonNull
  public final ShimmerFrameLayout animationView;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the secondaryToolbar constructor argument. Code must use the name toolbarWhite to reach
   * it.
   */
  @NonNull
  public final Toolbar toolbarWhite;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final TextView statusText;

  /**
   * Public and not final. getViewModel returns it as is, which is null until something assigns it.
   */
  public OrderDetailVm mViewModel;

  /**
   * Arguments are positional and must match the order a subclass passes. fourthFragmentContainer
   * and scrollView are accepted but not stored. shimmerLayout and secondaryToolbar are stored
   * under different field names.
   */
  public FragmentOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, Button thirdButton, Button fourthButton,
      Button fifthButton, Button sixthButton, Button seventhButton, Button eighthButton,
      Button ninthButton, AppCompatImageView leftIcon, AppCompatImageView rightIcon,
      HeaderTextBinding failedLayout, LinearLayout firstContainer, LinearLayout secondContainer,
      LinearLayout thirdContainer, LinearLayout fourthContainer,
      FragmentContainerView fourthFragmentContainer, ShimmerFrameLayout shimmerLayout,
      AppCompatRatingBar ratingBar, NestedScrollView scrollView, Toolbar toolbar,
      Toolbar secondaryToolbar, TextInputEditText inputField, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.sixthButton = sixthButton;
    this.seventhButton = seventhButton;
    this.eighthButton = eighthButton;
    this.ninthButton = ninthButton;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.failedLayout = failedLayout;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.fourthContainer = fourthContainer;
    this.animationView = shimmerLayout;
    this.ratingBar = ratingBar;
    this.toolbar = toolbar;
    this.toolbarWhite = secondaryToolbar;
    this.inputField = inputField;
    this.statusText = statusText;
  }

  /**
   * Nullable, so implementations must accept a null model.
   */
  public abstract void setViewModel(@Nullable OrderDetailVm viewModel);

  public OrderDetailVm getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. The layout resource passed here
   * decides which generated binding DataBindingUtil returns.
   */
  public static FragmentOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_order_detail, root, attachToRoot);
  }
}
