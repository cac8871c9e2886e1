/*
 * Concrete binding that puts an order's invoice number, order date and store name into three text
 * views, and routes clicks on the row to the adapter holder together with the item's position.
 * Each setter sets one bit in dirtyFlags and asks for a rebind. executeBindings then takes the
 * flags under the lock, clears them, and updates only the views whose bits are set. The holder and
 * position are read only when a click arrives.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.callback.ItemClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Order;
import com.eltemex.app.data.Store;

public class ItemRepeatOrdersBindingImpl extends ItemRepeatOrdersBinding implements ItemClickListener.ClickHandler  {

    /**
     * Bits: 0x1 holder, 0x2 position, 0x4 order, 0x8 full refresh. The starting -1 is replaced by
     * invalidateAll before the constructor returns.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final View.OnClickListener mCallback46;

    public ItemRepeatOrdersBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the four tagged views of the layout into an array whose indexes the private
        // constructor relies on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemRepeatOrdersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so that later lookups on that view find it.
        root.setTag(R.id.dataBinding, this);
        // Callback id 1 sends row clicks back into onClick below.
        mCallback46 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops any pending bits, since 0x8 alone makes
            // executeBindings refresh every view and reattach the click listener.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 3, 2 and 4 select holder, order and position; any other id returns false and changes
        // nothing.
        if (3 == variableId) {
            setHolder((CoreListAdapter.Holder) variable);
        }
        else if (2 == variableId) {
            setOrder((Order) variable);
        }
        else if (4 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHolder(CoreListAdapter.Holder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 3 matches the holder's id in setVariable, so observers see the same id that
        // was used to set it.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setOrder(Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object inObject, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int callbackId, View callbackArg_0) {
        // localize variables for thread safety
        // mHolder != null
        boolean mHolderJavaLangObjectNull = false;
        // mPosition
        Integer mPosition = null;
        // mHolder
        CoreListAdapter.Holder mHolder = null;

        mHolder = this.mHolder;
        mPosition = this.mPosition;

        // With no holder, a click is ignored; a null position is passed on as is.
        mHolderJavaLangObjectNull = (mHolder) != (null);
        if (mHolderJavaLangObjectNull) {
            mHolder.onClick(callbackArg_0, mPosition);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String orderNoInvoice = null;
        Store orderStore = null;
        String orderNoInvoiceStoreName = null;
        String orderDateOrder = null;
        Order order = this.mOrder;

        // 0xc combines the order bit 0x4 and the full-refresh bit 0x8. A change to only the holder
        // (0x1) or the position (0x2) skips all text updates, because those values are read only
        // at click time.
        if ((dirtyFlags & 0xcL) != 0) {

                // A null order leaves all three strings null, so the text views are set to null.
                if (order != null) {
                    // read order.dateOrder
                    orderDateOrder = order.getDateOrder();
                    // read order.noInvoice
                    orderNoInvoice = order.getNoInvoice();
                    // read order.store
                    orderStore = order.getStore();
                }


                // A missing store leaves the store name null even when the order itself is
                // present.
                if (orderStore != null) {
                    // read order.store.name
                    orderNoInvoiceStoreName = orderStore.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on a full refresh, because mCallback46 never changes
            // after construction.
            this.mboundView0.setOnClickListener(mCallback46);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, orderNoInvoice);
            TextViewBindingAdapter.setText(this.mboundView2, orderDateOrder);
            TextViewBindingAdapter.setText(this.mboundView3, orderNoInvoiceStoreName);
        }
    }
}
