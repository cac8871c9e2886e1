/*
 * Abstract binding base that stores a primary button, an amount text field and a seek bar, with
 * the textInput argument kept as etAmount, and leaves subclasses to accept a WithdrawDialogVm
 * through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import app.ui.vm.WithdrawDialogVm;

public abstract class BaseProgressBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public WithdrawDialogVm viewModel;

  public final AppCompatButton primaryButton;

  public final TextInputEditText etAmount;

  public final SeekBar seekBar;

  static {
    DEFAULT_VALUE = 0;
  }

  public BaseProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton primaryButton, TextInputEditText textInput, SeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.etAmount = textInput;
    this.seekBar = seekBar;
  }

  public abstract void setViewModel(WithdrawDialogVm viewModel);
}
