/*
 * Base for a delivery-method row binding that holds a Delivery, the adapter holder and a position
 * as public fields. It declares no views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Delivery;

public abstract class ItemDeliveryMethodBinding extends ViewDataBinding
{
	public Delivery delivery;
	public CoreListAdapter.Holder holder;
	/**
	 * Boxed, so it can be null when no position has been set.
	 */
	public Integer position;

	public ItemDeliveryMethodBinding(Object component, View view, int flag) {
		super(component, view, flag);
	}
}
