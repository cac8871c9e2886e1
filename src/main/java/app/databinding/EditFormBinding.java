/*
 * Base binding for the personal shopper service form: it exposes the submit button, the toolbar
 * and the name and email inputs, and keeps the PersonalShopperServiceVm in mFormModel, which
 * subclasses set through setFormModel. inflate loads fragment_personal_shopper_service through
 * DataBindingUtil and returns the created binding as this type. If that layout's binding class is
 * not an EditFormBinding, the cast fails with ClassCastException.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import app.ui.vm.PersonalShopperServiceVm;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.eltemex.app.R;

public abstract class EditFormBinding extends androidx.databinding.ViewDataBinding {
  public static final int LAYOUT_ID = 0;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText emailInput;

  public PersonalShopperServiceVm mFormModel;

  public EditFormBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, AppCompatButton submitButton, Toolbar toolbar,
      TextInputEditText nameInput, TextInputEditText emailInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
  }

  public abstract void setFormModel(@Nullable PersonalShopperServiceVm formModel);

  public static EditFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_personal_shopper_service, root, attachToRoot);
  }
}
