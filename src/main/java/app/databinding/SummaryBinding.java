/*
 * Base binding for a summary screen with an action button and a NestedScrollView, holding a
 * DeliveryPickerVm in summaryModel; subclasses implement setSummaryModel to bind it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;

import app.ui.vm.DeliveryPickerVm;

public abstract class SummaryBinding extends androidx.databinding.ViewDataBinding {
  public static final int LAYOUT_ID = 0;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This field is public and not final, so it can be read or replaced directly as well as through
   * setSummaryModel.
   */
  public DeliveryPickerVm summaryModel;

  public SummaryBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, AppCompatButton actionButton, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.scrollView = scrollView;
  }

  public abstract void setSummaryModel(@Nullable DeliveryPickerVm summaryModel);
}
