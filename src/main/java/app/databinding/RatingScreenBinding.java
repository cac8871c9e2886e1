/*
 * Abstract data-binding base that holds a submit button and a rating bar, both non-null, plus a
 * RateDialogVm slot that concrete subclasses fill through setViewModel; the constructor passes the
 * root and local field count to ViewDataBinding first.
 */
package app.databinding;

import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.ui.vm.RateDialogVm;

public abstract class RatingScreenBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public RatingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, RatingBar ratingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.ratingBar = ratingBar;
  }

  public abstract void setViewModel(@Nullable RateDialogVm viewModel);

  @Nullable
  public RateDialogVm viewModel;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final RatingBar ratingBar;

}
