/*
 * Abstract binding base for a list row, holding an Area, its CoreListAdapter holder and its
 * position as public variables for a subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Area;

public abstract class AreaItemBinding extends ViewDataBinding {
  public Area mArea;
  public CoreListAdapter.Holder mHolder;
  public Integer mPosition;

  public AreaItemBinding(Object component, View view, int index) {
    super(component, view, index);
  }
}
