/*
 * Binds one delivery option row in a list: a radio button shows the delivery's observable selected
 * flag, two text views show its name and formatted price, and a click on the container is handed
 * to the list adapter's holder along with the row position. Setters and field-change callbacks
 * only set bits in dirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose bits are set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Delivery;

import app.callback.ItemClickListener;
import app.util.PriceFormatter;

public class DeliveryOptionBinding extends ItemDeliveryMethodBinding implements ItemClickListener.ClickHandler {
    public final LinearLayout container;
    public final RadioButton radioButton;
    public final TextView nameText;
    public final TextView priceText;
    public final View.OnClickListener mCallback2;
    /**
     * Bit meanings: 1 means the delivery's selected field changed, 2 holder set, 4 position set, 8
     * delivery set, and 16 full invalidation. The field starts non-zero and invalidateAll in the
     * constructor replaces it with 16.
     */
    public long dirtyFlags = -1;

    public DeliveryOptionBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, null));
    }

    private DeliveryOptionBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 1 reserves a single observed-field slot, slot 0, which holds the delivery's selected
        // field.
        super(component, root, 1);
        ((LinearLayout) bindings[0]).setTag(null);

        container = (LinearLayout) bindings[1];
        container.setTag(null);
        radioButton = (RadioButton) bindings[2];
        radioButton.setTag(null);
        nameText = (TextView) bindings[3];
        nameText.setTag(null);
        priceText = (TextView) bindings[4];
        priceText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is passed to onClick, which does not read it.
        mCallback2 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * Only slot 0 is ever registered, so other ids return false and cause no rebind.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeDelivery((ObservableField<Boolean>) object, fieldId);
    }

    private boolean onChangeDelivery(ObservableField<Boolean> selected, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    public boolean setVariable(int variableId, Object object) {
        // No mask in executeBindings tests bits 2 and 4; holder and position are read only when
        // onClick runs.
        if (3 == variableId) {
            this.holder = (CoreListAdapter.Holder) object;
            synchronized (this) {
                dirtyFlags |= 2;
            }
            notifyPropertyChanged(3);
            requestRebind();
        } else if (4 == variableId) {
            this.position = (Integer) object;
            synchronized (this) {
                dirtyFlags |= 4;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else if (2 != variableId) {
            return false;
        } else {
            this.delivery = (Delivery) object;
            synchronized (this) {
                dirtyFlags |= 8;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        return true;
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Delivery delivery = this.delivery;
        boolean selected = false;
        String name = null;
        String price;
        // 25 is 16|8|1, so a new delivery, a change to its selected field or a full invalidation
        // rebinds the radio button. 24 (16|8) leaves out bit 1, so a selection change on its own
        // does not rebuild the texts.
        if ((25 & dirtyFlags) != 0) {
            ObservableField<Boolean> selected2;
            if (delivery != null) {
                selected2 = delivery.getSelected();
            } else {
                selected2 = null;
            }
            // Re-registers slot 0 on the current delivery's field, so switching deliveries stops
            // observing the old one. A null delivery unregisters the slot, and the button ends up
            // unchecked because safeUnbox turns null into false.
            updateRegistration(0, selected2);
            selected = ViewDataBinding.safeUnbox(selected2 != null ? selected2.get() : null);
            if ((dirtyFlags & 24) != 0) {
                long priceValue;
                if (delivery != null) {
                    name = delivery.getName();
                    priceValue = delivery.getPrice();
                } else {
                    // With no delivery the price is formatted from 0 and the name stays null.
                    priceValue = 0;
                }
                price = PriceFormatter.format(priceValue);
            } else {
                price = null;
            }
        } else {
            price = null;
        }
        if ((16 & dirtyFlags) != 0) {
            // This runs only on full invalidation, as the constructor triggers, so the listener is
            // not re-attached on ordinary rebinds.
            container.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 25) != 0) {
            CompoundButtonBindingAdapter.setChecked(radioButton, selected);
        }
        if ((dirtyFlags & 24) != 0) {
            TextViewBindingAdapter.setText(nameText, name);
            TextViewBindingAdapter.setText(priceText, price);
        }
    }

    public final void onClick(int sourceId, View callbackArg_0) {
        CoreListAdapter.Holder holder = this.holder;
        Integer num = this.position;
        // With no holder the click is dropped; position is passed on even when it is null.
        if (holder != null) {
            holder.onClick(callbackArg_0, num);
        }
    }
}
