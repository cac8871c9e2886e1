/*
 * Abstract binding for a shopping-list row. It holds a shopping-item view model, the adapter's
 * click holder and the row position, and exposes the row's action button.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.eltemex.app.core.CoreListAdapter;

import app.ui.vm.ShoppingItem;

public abstract class ItemShoppingListBinding extends ViewDataBinding {
  public ShoppingItem viewModel;

  public CoreListAdapter.Holder holder;

  public Integer position;

  public final Button actionButton;

  public ItemShoppingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }
}
