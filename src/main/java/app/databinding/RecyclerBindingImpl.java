/*
 * Binds a single RecyclerView to the adapter held by its view model: setItem stores the model and
 * sets bit 0x1, and executeBindings hands the model's adapter to ViewBindingAdapter.setAdapter. No
 * observable fields are registered, so the list changes only when setItem or invalidateAll is
 * called.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;

import app.ui.vm.CategoryVm;
import app.ui.vm.StoreDetailVm;

import app.binding.ViewBindingAdapter;

public class RecyclerBindingImpl extends ItemBaseBinding  {

    // views
    public final androidx.recyclerview.widget.RecyclerView list;

    public RecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private RecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false; the one entry
        // mapBindings fills is the RecyclerView itself, at index 0.
        super(bindingComponent, root, 0
            );
        this.list = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        this.list.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        StoreDetailVm item = mItem;
        // item.adapter
        CoreListAdapter itemAdapter = null;
        // 0x3 is the item bit 0x1 plus the full-refresh bit 0x2. A null item still reaches
        // setAdapter, with a null adapter; when neither bit is set, the list keeps the adapter it
        // already had.
        long itemDirtyFlags = dirtyFlags & 0x3L;

        if (itemDirtyFlags != 0 && item != null) {
                itemAdapter = item.adapter;
        }
        if (itemDirtyFlags != 0) {
            ViewBindingAdapter.setAdapter(this.list, itemAdapter, true);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Id 7 is the only variable this layout accepts; any other id returns false.
        if (7 == variableId) {
            setItem((CategoryVm) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(CategoryVm item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR replaces a pending item bit with the full-refresh bit,
            // which the 0x3 mask covers as well.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
