/*
 * Abstract binding for a repeat-order list item. It holds the order, the adapter's click holder
 * and the item position, and the subclass fills them in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Order;

public abstract class ItemRepeatOrdersBinding extends ViewDataBinding {

    public Order mOrder;
    public CoreListAdapter.Holder mHolder;
    public Integer mPosition;

    public ItemRepeatOrdersBinding(Object component, View rootView, int fieldId) {
        super(component, rootView, fieldId);
    }
}
