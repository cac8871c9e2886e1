/*
 * Abstract binding base holding a Toolbar view and a title string; the constructor passes the
 * usual three arguments on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBindingBase extends ViewDataBinding {

    /**
     * Public and mutable, and it starts null.
     */
    public String title;
    public final Toolbar toolbar;

    public ToolbarBindingBase(final Object _bindingComponent, final View _root, final int _localFieldCount,
                              final Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

} // end class ToolbarBindingBase
