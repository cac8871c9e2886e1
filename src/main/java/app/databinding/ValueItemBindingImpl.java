/*
 * Binds a Value's name to a one-line list row and sends row clicks to the adapter's Holder
 * together with the row position. setVariable records the holder, position or value and sets a
 * bit; executeBindings takes and clears the bits, sets the name text when the value or a full
 * refresh is pending, and attaches the click listener only on a full-refresh pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Value;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ValueItemBindingImpl extends ValueItemBinding implements app.callback.ItemClickListener.ClickHandler {

    // views
    public final android.widget.LinearLayout root;
    public final android.widget.TextView nameView;
    // listeners
    public final android.view.View.OnClickListener clickListener;

    public ValueItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array from mapBindings has 2 entries: the root layout at index 0 and the name view
        // at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ValueItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        clickListener = new app.callback.ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 3, 4 and 2 map to holder, position and value; any other id returns false. Holder and
        // position need only a bit, because onClick reads them at click time.
        if (3 == variableId) {
            this.holder = (CoreListAdapter.Holder) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        } else if (4 == variableId) {
            this.position = (Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else {
            if (2 != variableId) {
                return false;
            }
            this.mValue = (Value) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        CoreListAdapter.Holder holder = this.holder;
        // Both are read when the click happens, so the latest holder and position are used without
        // a rebind; a null holder means the click is ignored.
        Integer position = this.position;
        if (holder != null) {
            holder.onClick(view, position);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // value.name
        java.lang.String valueName = null;
        // value
        Value value = mValue;
        // 0xc joins the value bit 0x4 and the full-refresh bit 0x8. Example: after setVariable(2,
        // v) the flags are 0x4, so the name is set but the listener is not attached again; a null
        // value sets null text.
        long valueDirtyFlags = dirtyFlags & 0xcL;

        if (valueDirtyFlags != 0 && value != null) {
                valueName = value.getName();
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.root.setOnClickListener(clickListener);
        }
        if (valueDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.nameView, valueName);
        }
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
            // The full-refresh bit replaces any pending bits, since on its own it re-reads the
            // value and attaches the listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): holder
        flag 1 (0x2L): position
        flag 2 (0x4L): value
        flag 3 (0x8L): null
    flag mapping end*/
}
