/*
 * Concrete district row binding that drives one CheckBox. Its text comes from the area's name and
 * its checked state from the area's observable added field. setVariable marks holder, position and
 * area with bits 0x2, 0x4 and 0x8, onFieldChange marks 0x1 when the observed added value changes,
 * and invalidateAll sets 0x10. executeBindings clears the flags and updates only what the set bits
 * require. Clicks go through an ItemClickListener to onClick, which forwards them to the holder
 * with the current position.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Area;

import app.callback.ItemClickListener;

public class ItemDistrictBindingImpl extends ItemDistrictBinding implements app.callback.ItemClickListener.ClickHandler {
    /**
     *            State Values
     *             */
    public long mDirtyFlags = -1L;
    /**
     *                 Views
     *                  */
    public final android.widget.CheckBox mboundView1;
    // listeners
    public final android.view.View.OnClickListener areaClickListener;

    public ItemDistrictBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemDistrictBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the observed added field, which executeBindings
        // registers in slot 0.
        super(bindingComponent, root, 1);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        areaClickListener = new app.callback.ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Changes reported for any other slot return false.
        switch (localFieldId) {
            case 0: {
                return onChangeAreaAdded((ObservableField<java.lang.Boolean>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeAreaAdded(ObservableField<java.lang.Boolean> AreaAdded, int fieldId) {
        // Field id 0 means the whole value changed and sets bit 0x1. Any other id marks nothing
        // and returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eltemex.app.data.Area area = mArea;
        java.lang.String areaName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> areaAdded = null;
        boolean areaAddedGetValue = false;
        java.lang.Boolean areaAddedGetValue1 = null;

        // 0x19 combines the added bit 0x1, the area bit 0x8 and the full bit 0x10. When only the
        // holder or position bits (0x2, 0x4) are set, no view work is done.
        if ((dirtyFlags & 0x19L) != 0) {

            // The name is reread only when the area or everything changed, not when just the
            // observed added value fires.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (area != null) {
                        // read area.name
                        areaName = area.getName();
                    }
            }

                if (area != null) {
                    // read area.added
                    areaAdded = area.getAdded();
                }
                // Re-registering on each pass points slot 0 at the current area's added field, so
                // an area that was replaced no longer drives rebinds.
                updateRegistration(0, areaAdded);

                // A null field or a null value ends as false after safeUnbox, so the box shows
                // unchecked.
                if (areaAdded != null) {
                    // read area.added.get()
                    areaAddedGetValue1 = areaAdded.get();
                }
                // read safeUnbox(area.added.get())
                areaAddedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(areaAddedGetValue1);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full invalidate, because onClick reads the holder and position
            // when the click happens.
            this.mboundView1.setOnClickListener(areaClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs when the added value, the area or everything changed. For example, flags 0x1
            // from onFieldChange update only the checked state, not the text.
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, areaAddedGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // CheckBox is a TextView, so the area name becomes its label. A null area writes null.
            TextViewBindingAdapter.setText(this.mboundView1, areaName);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // holder
        com.eltemex.app.core.CoreListAdapter.Holder holder = mHolder;
        // holder != null
        boolean holderJavaLangObjectNull = false;
        // position
        java.lang.Integer position = mPosition;

        // A null holder ignores the click. position may still be null and is passed along
        // unchanged.
        holderJavaLangObjectNull = (holder) != (null);
        if (holderJavaLangObjectNull) {

            holder.onClick(callbackArg_0, position);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each accepted id stores the value, sets its own bit, notifies property listeners for
        // that id and requests a rebind. Unknown ids return false and leave the flags alone.
        if (3 == variableId) {
            mHolder = (com.eltemex.app.core.CoreListAdapter.Holder) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else if (4 == variableId) {
            mPosition = (java.lang.Integer) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        } else if (2 == variableId) {
            // A new area sets 0x8, which rereads the name and the added field and re-registers the
            // observer on the next executeBindings.
            mArea = (com.eltemex.app.data.Area) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone matches all three masks in executeBindings, so a full pass sets the
            // listener, the checked state and the text.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
