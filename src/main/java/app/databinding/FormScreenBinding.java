package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;

import app.ui.vm.ServiceVm;

/**
 * Abstract binding for the form screen; a concrete subclass fills these views and implements
 * setViewModel.
 */
public abstract class FormScreenBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public FormScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, AppCompatButton cancelButton, HeaderTextBinding layoutFailed,
      ShimmerFrameLayout shimmerLayout, Toolbar toolbar, TextInputEditText nameInput,
      TextInputEditText emailInput, TextInputEditText phoneInput, TextInputEditText addressInput,
      TextInputEditText cityInput, TextInputEditText zipInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.layoutFailed = layoutFailed;
    this.shimmerLayout = shimmerLayout;
    this.toolbar = toolbar;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.zipInput = zipInput;
  }

  /**
   * Implementations store the model and schedule a rebind; null is allowed and clears the bound
   * values.
   */
  public abstract void setViewModel(@Nullable ServiceVm viewModel);

  @Nullable
  public ServiceVm viewModel;

  /**
   * Button fields may be null, since not every layout variant holds them; the other views are
   * always present.
   */
  @Nullable
  public final AppCompatButton submitButton;

  @Nullable
  public final AppCompatButton cancelButton;

  @Nullable
  public final HeaderTextBinding layoutFailed;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputEditText addressInput;

  @NonNull
  public final TextInputEditText cityInput;

  @NonNull
  public final TextInputEditText zipInput;

}
