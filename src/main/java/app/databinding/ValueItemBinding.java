/*
 * Abstract base for a list row binding that holds the Value to show, the adapter Holder that
 * receives clicks and the row position, which ValueItemBindingImpl sets through setVariable.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Value;

public abstract class ValueItemBinding extends ViewDataBinding {
  public Value mValue;

  public CoreListAdapter.Holder holder;

  public Integer position;

  public ValueItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
