/*
 * Binds one bank entry of a payment method list. The bank's image, name and formatted account
 * number and name fill the row, and its observable selected flag drives the radio button. Setters
 * for holder, position and bank set bits in dirtyFlags; executeBindings snapshots those bits and
 * refreshes only the views tied to the changed ones. The selected flag sits in observable slot 0,
 * so toggling it rebinds just the radio button, and a click on contentLayout is forwarded to the
 * holder with the current position.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Bank;

import app.binding.ViewBindingAdapter;
import app.callback.ItemClickListener;

public class ItemPaymentMethodBinding extends BankItemBinding implements ItemClickListener.ClickHandler {

    public final LinearLayout contentLayout;
    public final TextView accountNameText;
    public final TextView accountNumberText;
    public final AppCompatImageView bankImage;
    public final TextView bankNameText;
    public final RadioButton radioButton;
    public final View.OnClickListener clickListener;
    public long dirtyFlags = -1L;

    public ItemPaymentMethodBinding(DataBindingComponent bindingComponent, View root) {
        // Gives the base class one observable slot before mapBindings runs, then reads the seven
        // views by fixed index: root 0, contentLayout 1, radio 2, image 3, bank name 4, account
        // number 5, account name 6.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.accountNameText = (TextView) bindings[6];
        this.accountNameText.setTag(null);
        this.accountNumberText = (TextView) bindings[5];
        this.accountNumberText.setTag(null);
        this.bankImage = (AppCompatImageView) bindings[3];
        this.bankImage.setTag(null);
        this.bankNameText = (TextView) bindings[4];
        this.bankNameText.setTag(null);
        this.radioButton = (RadioButton) bindings[2];
        this.radioButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The single listener uses source id 1, which onClick does not consult.
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeBankSelected((ObservableField) observable, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBankSelected(ObservableField<Boolean> BankSelected, int fieldId) {
        // Field id 0 is the catch-all change sent when the selected field is set; marking bit 1
        // rebinds only the radio button.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Bits: 0x2 holder, 0x4 position, 0x8 bank. The holder and position bits fall outside
        // every mask in executeBindings, since onClick reads those fields directly.
        switch (variableId) {
            case 3:
                this.mHolder = (CoreListAdapter.Holder) value;
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                notifyPropertyChanged(3);
                super.requestRebind();
                return true;
            case 4:
                this.mPosition = (Integer) value;
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                notifyPropertyChanged(4);
                super.requestRebind();
                return true;
            case 2:
                this.mBank = (Bank) value;
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                notifyPropertyChanged(2);
                super.requestRebind();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock so a change arriving mid-pass schedules a new pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<Boolean> bankSelected = null;
        String bankNameGet = null;
        String bankAccountNumberGet = null;
        String bankImageGet = null;
        Bank bank = this.mBank;
        String bankAccountNameGet = null;
        String accountNumberString = null;
        String accountNameString = null;
        boolean bankSelectedChecked = false;
        // 0x19 covers selected (bit 0), bank (bit 3) and full rebind (bit 4). Example: toggling
        // selection leaves 0x01, so the radio state is re-read here, while 0x18 & 0x01 is zero and
        // the bank getters and text formatting are skipped.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                // With a null bank the getters are skipped and the format strings receive null
                // arguments.
                if (bank != null) {
                    bankImageGet = bank.getImage();
                    bankNameGet = bank.getBankName();
                    bankAccountNumberGet = bank.getAccountNumber();
                    bankAccountNameGet = bank.getAccountName();
                }
                accountNumberString = this.accountNumberText.getResources().getString(R.string.value_account_number, bankAccountNumberGet);
                accountNameString = this.accountNameText.getResources().getString(R.string.value_account_name, bankAccountNameGet);
            }
            if (bank != null) {
                bankSelected = bank.getSelected();
            }
            // Re-registering slot 0 on each bank or full pass keeps the listener on the current
            // bank's selected field.
            updateRegistration(0, bankSelected);
            // safeUnbox turns a missing field or a null value into false, leaving the radio
            // unchecked.
            bankSelectedChecked = safeUnbox(bankSelected != null ? bankSelected.get() : null);
        }
        // Bit 0x10 comes only from invalidateAll, so the listener is attached once per full
        // rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.contentLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton, bankSelectedChecked);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindingAdapter.setImageUrl(this.bankImage, bankImageGet);
            TextViewBindingAdapter.setText(this.bankNameText, bankNameGet);
            TextViewBindingAdapter.setText(this.accountNumberText, accountNumberString);
            TextViewBindingAdapter.setText(this.accountNameText, accountNameString);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {

        // sourceId is not consulted because only one listener exists; with no holder the click is
        // dropped.
        CoreListAdapter.Holder holder = mHolder;
        Integer position = mPosition;
        boolean hasHolder = holder != null;
        if (hasHolder) {
            holder.onClick(callbackArg_0, position);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every pending bit with 0x10, which every mask in executeBindings includes.
            this.dirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

}
