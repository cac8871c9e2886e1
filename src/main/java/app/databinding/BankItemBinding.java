/*
 * Abstract binding base for a list row, holding a Bank, its CoreListAdapter holder and its
 * position as public variables for a subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Bank;

public abstract class BankItemBinding extends ViewDataBinding {
  public Bank mBank;
  public CoreListAdapter.Holder mHolder;
  public Integer mPosition;

  public BankItemBinding(Object component, View view, int index) {
    super(component, view, index);
  }
}
