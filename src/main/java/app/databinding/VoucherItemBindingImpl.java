/*
 * Binds a Voucher to a selectable list row: a radio button mirrors the voucher's observable
 * selected field, two text views show title and subtitle, and row clicks go to the adapter Holder
 * with the row position. The selected field is registered in observable slot 0 during
 * executeBindings, so a later toggle comes back through onFieldChange as bit 0x1 and updates only
 * the radio button. Holder and position are read at click time and need no view work.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Voucher;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class VoucherItemBindingImpl extends VoucherItemBinding implements app.callback.ItemClickListener.ClickHandler {

    // views
    public final android.widget.LinearLayout root;
    public final android.widget.RadioButton radioButton;
    public final android.widget.TextView title;
    public final android.widget.TextView subtitle;
    // listeners
    public final android.view.View.OnClickListener clickListener;

    public VoucherItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private VoucherItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the voucher's selected field.
        super(bindingComponent, root, 1
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.radioButton = (android.widget.RadioButton) bindings[1];
        this.radioButton.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        this.subtitle = (android.widget.TextView) bindings[3];
        this.subtitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        clickListener = new app.callback.ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        case 0 :
            // Slot 0 is the only one registered, so any other slot returns false and schedules
            // nothing.
            return onChangeVoucherSelected((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoucherSelected(ObservableField VoucherSelected, int fieldId) {
        // only a change of the whole field (id 0) marks it dirty
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 3, 4 and 2 select holder, position and voucher, with bits 0x2, 0x4 and 0x8, because
        // bit 0x1 belongs to the selected field; any other id returns false.
        if (3 == variableId) {
            this.holder = (CoreListAdapter.Holder) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        } else if (4 == variableId) {
            this.position = (Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else {
            if (2 != variableId) {
                return false;
            }
            this.mVoucher = (Voucher) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // voucher
        Voucher voucher = mVoucher;
        // voucher.subtitle
        java.lang.String voucherSubtitle = null;
        // voucher.title
        java.lang.String voucherTitle = null;
        // voucher.selected.get()
        boolean voucherSelectedGet = false;
        // 0x19 is selected 0x1, voucher 0x8 and full refresh 0x10. Example: a change to the
        // selected field alone gives 0x1, so the radio button is updated, while 0x1 & 0x18 = 0
        // leaves both texts untouched.
        long selectedDirtyFlags = dirtyFlags & 0x19L;

        if (selectedDirtyFlags != 0) {
            ObservableField voucherSelected = voucher != null ? voucher.getSelected() : null;
            // Registering again moves the observer to the current voucher's field, so a replaced
            // voucher stops updating this row; a null voucher clears the slot.
            updateRegistration(0, voucherSelected);
            // safeUnbox turns a missing value into false, so a null voucher or field leaves the
            // radio button unchecked.
            voucherSelectedGet = ViewDataBinding.safeUnbox(voucherSelected != null ? (Boolean) voucherSelected.get() : null);
            // Title and subtitle can be read inside this block because 0x18 is contained in 0x19;
            // they change only with a new voucher or a full refresh.
            if ((dirtyFlags & 0x18L) != 0 && voucher != null) {
                voucherTitle = voucher.getTitle();
                voucherSubtitle = voucher.getSubtitle();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.root.setOnClickListener(clickListener);
        }
        if (selectedDirtyFlags != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton, voucherSelectedGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.title, voucherTitle);
            TextViewBindingAdapter.setText(this.subtitle, voucherSubtitle);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        CoreListAdapter.Holder holder = this.holder;
        Integer position = this.position;
        if (holder != null) {
            holder.onClick(view, position);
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
            // Setting only the full-refresh bit is enough, since it is part of both masks and also
            // attaches the click listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voucher.selected
        flag 1 (0x2L): holder
        flag 2 (0x4L): position
        flag 3 (0x8L): voucher
        flag 4 (0x10L): null
    flag mapping end*/
}
