/*
 * Binds a Product to four text views in a list row: its id, name, unit name and temporary
 * quantity. Only the product variable changes what is shown; it sets a dirty bit that
 * executeBindings reads to refresh all four texts at once. Nothing is observed, so changes made
 * inside a Product after binding appear only once the product is set again or invalidateAll runs.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Product;

public class ItemProductListBinding extends ProductBinding  {

    // views
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;

    // dirty flag
    public long mDirtyFlags = -1L;

    public ItemProductListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemProductListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots means no field is ever registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Slots 1 to 4 hold the id, name, unit name and temporary quantity texts, in the order
        // executeBindings writes them.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x8, the full-rebind bit included in the 0xc mask.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Holder (3) and position (4) return true without storing the value or marking a bit, so
        // setting them triggers no rebind.
        if (3 == variableId) {
            // accepted but not used by this layout
            CoreListAdapter.Holder holder = (CoreListAdapter.Holder) variable;
        }
        else if (4 == variableId) {
            // accepted but not used by this layout
            Integer position = (Integer) variable;
        }
        else if (2 == variableId) {
            // Bit 0x4 is the only data bit, and it falls in the 0xc mask, so every text is
            // refreshed.
            this.mProduct = (Product) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int id, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so changes arriving mid-pass schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Product product = mProduct;
        String productIdInvokeToString = null;
        String productName = null;
        String productTempQtyInvokeToString = null;
        Integer productId = null;
        Integer productTempQty = null;
        String productUnitName = null;

        // 0xc covers product (0x4) and full rebind (0x8); either one refreshes all four texts,
        // there being no finer split.
        if ((dirtyFlags & 0xcL) != 0) {
                // A null product leaves all values null, so each text is set with null.
                if (product != null) {
                    productName = product.getName();
                    productTempQty = product.getTempQty();
                    productUnitName = product.getUnitName();
                    productId = product.getId();
                }

            // Integer values become strings only when present; a null id or temporary quantity
            // stays null rather than turning into the text null.
            if(productTempQty != null) {
                productTempQtyInvokeToString = productTempQty.toString();
            }
            if(productId != null) {
                productIdInvokeToString = productId.toString();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, productIdInvokeToString);
            TextViewBindingAdapter.setText(this.mboundView2, productName);
            TextViewBindingAdapter.setText(this.mboundView3, productUnitName);
            TextViewBindingAdapter.setText(this.mboundView4, productTempQtyInvokeToString);
        }
    }
}
