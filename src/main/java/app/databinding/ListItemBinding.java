/*
 * Abstract binding base for a chat thread row, holding a ChatThreadItemVm, its CoreListAdapter
 * holder and its position as public variables for a subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.vm.ChatThreadItemVm;

import com.eltemex.app.core.CoreListAdapter;

public abstract class ListItemBinding extends ViewDataBinding {
  public ChatThreadItemVm mItem;
  public CoreListAdapter.Holder mHolder;
  public Integer mPosition;

  public ListItemBinding(Object component, View view, int index) {
    super(component, view, index);
  }
}
