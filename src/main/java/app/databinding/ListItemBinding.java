package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.vm.ChatThreadItem;

import com.eltemex.app.core.CoreListAdapter;

/**
 * Row binding holding a chat thread item, holder and position.
 */
public abstract class ListItemBinding extends ViewDataBinding {
  public ChatThreadItem item;
  public CoreListAdapter.Holder holder;
  public Integer position;

  public ListItemBinding(Object component, View view, int index) {
    super(component, view, index);
  }
}
