/*
 * Abstract binding for a dialog layout with a primary and a secondary button and the MoveDialogVm
 * that concrete subclasses receive through setViewModel. inflate hands layout dialog_confirm to
 * DataBindingUtil, which builds the concrete binding for that layout and returns it as this type.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.ui.vm.MoveDialogVm;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.eltemex.app.R;

public abstract class DialogButtonsBinding extends ViewDataBinding {

  public static final int NONE;

  public MoveDialogVm viewModel;
  public final AppCompatButton buttonPrimary;
  public final AppCompatButton buttonSecondary;

  static {
    NONE = 0;
  }

  public DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonPrimary, AppCompatButton buttonSecondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
  }

  public abstract void setViewModel(MoveDialogVm vm);

  public static DialogButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_confirm, root, attachToRoot);
  }
}
