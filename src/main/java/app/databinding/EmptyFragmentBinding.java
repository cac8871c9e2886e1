/*
 * Abstract binding for a layout with no bound views or variables, holding nothing beyond the
 * superclass state. inflate builds it from fragment_empty through inflateInternal with a null
 * component and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.eltemex.app.R;

public abstract class EmptyFragmentBinding extends ViewDataBinding {

  public EmptyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static EmptyFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent sharedInstance = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return (EmptyFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_empty, root, attachToRoot, null);
  }
}
