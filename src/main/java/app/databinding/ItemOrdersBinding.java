/*
 * Holds the variables an order list row binds (an Order, the list holder and its position) on a
 * ViewDataBinding base; subclasses must supply the binding logic, since ViewDataBinding's abstract
 * methods are left unimplemented here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Order;

public abstract class ItemOrdersBinding extends ViewDataBinding {

    public Order order;

    public CoreListAdapter.Holder holder;

    public Integer position;
    public ItemOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
