/*
 * Binds one delivery row: the delivery's name and description fill two text views, and a click on
 * the container is forwarded to the list adapter's holder along with the row position. Each
 * variable arrives through setVariable, which sets a dirty bit and schedules a rebind.
 * executeBindings then reads and clears those bits under the instance lock and touches only the
 * views whose bits are set. Holder and position are read at click time, not during binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ItemClickListener;
import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Delivery;

public class DeliveryItemBinding extends DeliveryItemBindingBase implements ItemClickListener.ClickHandler {

    // views
    public final LinearLayout container;
    public final TextView nameText;
    public final TextView descriptionText;
    // listeners
    public final View.OnClickListener clickListener;

    public DeliveryItemBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for four slots. Slot 0 is cast to LinearLayout and only untagged, and
        // slots 1 to 3 become the container and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private DeliveryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.descriptionText = (TextView) bindings[3];
        this.descriptionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to bit 0x8 alone. Because executeBindings tests 0xc for the
                // texts and 0x8 for the listener, one full pass sets both.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 3, 4 and 2 map to holder, position and delivery, with bits 0x1, 0x2 and 0x4. Any
        // other id returns false and changes nothing.
        if (3 == variableId) {
            this.holder = (CoreListAdapter.Holder) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        }
        else if (4 == variableId) {
            this.position = (java.lang.Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else if (2 == variableId) {
            this.delivery = (Delivery) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int id, final View view) {
        final CoreListAdapter.Holder holder = this.holder;
        final java.lang.Integer position = this.position;

        // Without a holder the click is dropped. The position is passed as read and may be null.
        final boolean hasHolder = holder != null;
        if (hasHolder) {
            holder.onClick(view, position);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change made during this pass sets
        // fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Delivery delivery = this.delivery;
        java.lang.String descriptionDelivery = null;
        java.lang.String nameDelivery = null;

        // Mask 0xc covers delivery (0x4) or a full invalidate (0x8). For example, setting only
        // position gives 0x2 & 0xc = 0, so the texts stay as they are.
        if ((dirtyFlags & 0xcL) != 0) {

                // A null delivery leaves both strings null, and they are passed to setText as
                // null.
                if (delivery != null) {
                    // read delivery.description
                    descriptionDelivery = delivery.getDescription();
                    // read delivery.name
                    nameDelivery = delivery.getName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.nameText, nameDelivery);
            TextViewBindingAdapter.setText(this.descriptionText, descriptionDelivery);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): holder
        flag 1 (0x2L): position
        flag 2 (0x4L): delivery
        flag 3 (0x8L): null
    flag mapping end*/
}
