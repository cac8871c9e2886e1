/*
 * Binding for a layout whose only bound view is a title text view, taken from slot 0 of a one-slot
 * mapBindings call and handed to the superclass. The constructor clears that view's tag, tags the
 * root with this binding and marks everything dirty. setVariable accepts only variable id 2, and
 * executeBindings only clears the flags without writing to any view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltemex.app.R;
import com.eltemex.app.data.Area;

public class AreaTextBinding extends TitleBinding {

  public long dirtyFlags = -1;

  public AreaTextBinding(DataBindingComponent component, View view) {
    super(component, view, 0, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
    titleText.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    if (2 != variableId) {
      return false;
    }
    Area area = (Area) value;
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    // Bit 2 makes hasPendingBindings report true until the scheduled executeBindings clears it.
    requestRebind();
  }
}
