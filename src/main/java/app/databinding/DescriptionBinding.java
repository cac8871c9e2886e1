/*
 * Base binding that keeps a Description in mDescription and leaves all view wiring to its
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.eltemex.app.data.Description;

public abstract class DescriptionBinding extends androidx.databinding.ViewDataBinding {
  public Description mDescription;

  public DescriptionBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
