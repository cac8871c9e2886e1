/*
 * Abstract data-binding base for the fragment_service layout. It keeps final references to a
 * toolbar, a shimmer loading layout, two buttons, an included failure-header binding and six text
 * inputs, plus a ServiceVm slot that concrete subclasses fill through setViewModel. The
 * constructor passes the root and local field count up to ViewDataBinding before storing the
 * views, and inflate is the usual way to obtain an instance.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.eltemex.app.R;

public abstract class FormScreenBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Views are matched by position, and each input is stored under a differently named field:
   * nameInput goes to firstCloseTime, emailInput to firstOpenTime, phoneInput to secondCloseTime,
   * addressInput to secondOpenTime, cityInput to thirdCloseTime and zipInput to thirdOpenTime.
   */
  public FormScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, AppCompatButton cancelButton, HeaderTextBinding layoutFailed,
      ShimmerFrameLayout shimmerLayout, Toolbar toolbar, TextInputEditText nameInput,
      TextInputEditText emailInput, TextInputEditText phoneInput, TextInputEditText addressInput,
      TextInputEditText cityInput, TextInputEditText zipInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = submitButton;
    this.secondaryButton = cancelButton;
    this.layoutFailed = layoutFailed;
    this.shimmerLayout = shimmerLayout;
    this.toolbar = toolbar;
    this.firstCloseTime = nameInput;
    this.firstOpenTime = emailInput;
    this.secondCloseTime = phoneInput;
    this.secondOpenTime = addressInput;
    this.thirdCloseTime = cityInput;
    this.thirdOpenTime = zipInput;
  }

  public abstract void setViewModel(@Nullable ServiceVm viewModel);

  @Nullable
  public ServiceVm mViewModel;

  /**
   * Both buttons and layoutFailed may be null, unlike the fields below, so callers must check them
   * before use.
   */
  @Nullable
  public final AppCompatButton primaryButton;

  @Nullable
  public final AppCompatButton secondaryButton;

  @Nullable
  public final HeaderTextBinding layoutFailed;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputEditText firstCloseTime;

  @NonNull
  public final TextInputEditText firstOpenTime;

  @NonNull
  public final TextInputEditText secondCloseTime;

  @NonNull
  public final TextInputEditText secondOpenTime;

  @NonNull
  public final TextInputEditText thirdCloseTime;

  @NonNull
  public final TextInputEditText thirdOpenTime;

  /**
   * The binding returned by DataBindingUtil is cast to this type, so the call throws
   * ClassCastException if fragment_service maps to some other binding class; attachToRoot decides
   * whether the new view is added to root.
   */
  public static FormScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_service, root, attachToRoot);
  }
}
