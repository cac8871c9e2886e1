/*
 * Abstract ViewDataBinding base for a card layout that only passes the binding component, root
 * view and observable-slot count upward.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardBindingBase extends ViewDataBinding {

    public CardBindingBase(final Object _bindingComponent, final View _root, final int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

} // end class CardBindingBase
