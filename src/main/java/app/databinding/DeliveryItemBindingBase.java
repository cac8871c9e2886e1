/*
 * Abstract binding for a list row that carries a Delivery, the adapter's CoreListAdapter.Holder
 * and the row position as plain public fields with no setters of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Delivery;

public abstract class DeliveryItemBindingBase extends ViewDataBinding {

    public Delivery delivery;

    public CoreListAdapter.Holder holder;

    public Integer position;

    public DeliveryItemBindingBase(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

}
