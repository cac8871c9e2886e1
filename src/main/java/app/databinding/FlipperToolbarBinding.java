/*
 * Abstract binding for a layout bound to AddProductVm, with a toolbar, a view flipper, a shimmer
 * placeholder, an included header layout kept as the failure view, four text inputs and a button.
 * Concrete subclasses pass the views found in the layout to the constructor and store the view
 * model through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.ui.vm.AddProductVm;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FlipperToolbarBinding extends ViewDataBinding {

  public static final int NONE;

  public AddProductVm viewModel;
  public final AppCompatButton button;
  public final TextInputEditText amountField;
  public final TextInputEditText categoryField;
  public final TextInputEditText discountField;
  public final TextInputEditText unitField;
  public final HeaderTextBinding failedLayout;
  public final ShimmerFrameLayout shimmerLayout;
  public final Toolbar toolbar;
  public final ViewFlipper viewFlipper;

  static {
    NONE = 0;
  }

  public FlipperToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, TextInputEditText inputFirst, TextInputEditText inputSecond,
      TextInputEditText inputThird, TextInputEditText inputFourth, HeaderTextBinding includedLayout,
      ShimmerFrameLayout shimmerLayout, Toolbar toolbar, ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    // Inputs are stored in constructor order: the first becomes amountField, the second
    // categoryField, the third discountField and the fourth unitField, so swapping arguments at a
    // call site silently swaps the fields.
    this.amountField = inputFirst;
    this.categoryField = inputSecond;
    this.discountField = inputThird;
    this.unitField = inputFourth;
    // The included header binding is exposed as failedLayout.
    this.failedLayout = includedLayout;
    this.shimmerLayout = shimmerLayout;
    this.toolbar = toolbar;
    this.viewFlipper = viewFlipper;
  }

  public abstract void setViewModel(AddProductVm vm);
}
