/*
 * Abstract binding whose only view reference is a LinearLayout container fixed in the constructor;
 * subclasses supply the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SingleLayoutBindingBase extends ViewDataBinding {
    public final LinearLayout container;

    public SingleLayoutBindingBase(Object bindingComponent, View view, int localFieldCount, LinearLayout container) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
    }
}
