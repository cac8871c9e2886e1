/*
 * Base binding for the home partner layout: it holds six category cards, a failure header include,
 * a footer icon include, a shimmer placeholder and a title, plus the HomePartnerVm they show.
 * Subclasses implement setCategoryModel, and categoryModel is also a public field that callers can
 * write directly. inflate asks DataBindingUtil for the fragment_home_partner layout and returns
 * whatever binding it creates, typed as this class.
 */
package app.databinding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;
import app.ui.vm.HomePartnerVm;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.eltemex.app.R;

public abstract class CategoryGridBinding extends androidx.databinding.ViewDataBinding {
  public static final int LAYOUT_ID = 0;

  @NonNull
  public final CardView categoryCardOne;

  @NonNull
  public final CardView categoryCardTwo;

  @NonNull
  public final CardView categoryCardThree;

  @NonNull
  public final CardView categoryCardFour;

  @NonNull
  public final CardView categoryCardFive;

  @NonNull
  public final CardView categoryCardSix;

  @NonNull
  public final HeaderTextBinding failedLayout;

  @NonNull
  public final IconBinding footerLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView titleView;

  public HomePartnerVm categoryModel;

  public CategoryGridBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, CardView categoryCardOne, CardView categoryCardTwo,
      CardView categoryCardThree, CardView categoryCardFour, CardView categoryCardFive,
      CardView categoryCardSix, HeaderTextBinding failedLayout, IconBinding footerLayout,
      GridLayout categoryGrid, ShimmerFrameLayout shimmerLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryCardOne = categoryCardOne;
    this.categoryCardTwo = categoryCardTwo;
    this.categoryCardThree = categoryCardThree;
    this.categoryCardFour = categoryCardFour;
    this.categoryCardFive = categoryCardFive;
    this.categoryCardSix = categoryCardSix;
    this.failedLayout = failedLayout;
    this.footerLayout = footerLayout;
    this.shimmerLayout = shimmerLayout;
    this.titleView = titleView;
  }

  public abstract void setCategoryModel(@Nullable HomePartnerVm categoryModel);

  /**
   * When attachToRoot is true the inflated view is added to root; if the layout's binding class is
   * not a CategoryGridBinding, the implicit cast of the generic result throws ClassCastException.
   */
  public static CategoryGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_home_partner, root, attachToRoot);
  }
}
