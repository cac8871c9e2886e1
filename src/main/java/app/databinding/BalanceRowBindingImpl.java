/*
 * Binds one balance request row: a BalanceRequest set as variable 2 fills the status text and
 * background, the code, the amount symbol and the formatted amount. Setting that variable or
 * calling invalidateAll records a dirty bit under the object lock and asks for a rebind.
 * executeBindings later takes and clears those bits, and if either 0x4 or 0x8 is present it
 * rereads every getter and pushes all five values at once. No observable is watched, so a changed
 * BalanceRequest shows only after it is set again or the binding is invalidated.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.BalanceRequest;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.PriceFormatter;

public class BalanceRowBindingImpl extends BalanceRequestBinding  {

    // views
    @NonNull
    public final android.widget.TextView amountSymbolView;
    @NonNull
    public final android.widget.TextView codeView;
    @NonNull
    public final android.widget.TextView statusView;
    @NonNull
    public final android.widget.TextView amountView;

    public BalanceRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five tagged views into slots 0 to 4, which the private constructor
        // reads as the root LinearLayout (0), status (1), code (2), symbol (3) and amount (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private BalanceRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, so nothing here registers an observable, which is why
        // onFieldChange below returns false.
        super(bindingComponent, root, 0
            );
        this.amountSymbolView = (android.widget.TextView) bindings[3];
        this.amountSymbolView.setTag(null);
        this.codeView = (android.widget.TextView) bindings[2];
        this.codeView.setTag(null);
        this.amountView = (android.widget.TextView) bindings[4];
        this.amountView.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.statusView = (android.widget.TextView) bindings[1];
        this.statusView.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to -1 before this body runs;
        // invalidateAll replaces that with 0x8, so the first pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; executeBindings tests it together with the
                // BalanceRequest bit 0x4 through the mask 0xc.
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
        // Ids 3 and 4 are cast and then dropped, so a value of the wrong type still throws
        // ClassCastException, and the method reports true for them.
        if (3 == variableId) {
            // accepted but not bound in this layout
            CoreListAdapter.Holder holder = (CoreListAdapter.Holder) variable;
        }
        else if (4 == variableId) {
            // accepted but not bound in this layout
            java.lang.Integer position = (java.lang.Integer) variable;
        }
        else if (2 == variableId) {
            // Only this id keeps state: it stores the request, sets bit 0x4 and requests a rebind,
            // so the new request is drawn on the next pass.
            this.balanceRequest = (BalanceRequest) variable;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setVariable that races with this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BalanceRequest balanceRequest = this.balanceRequest;
        java.lang.String balanceRequestStatus = null;
        java.lang.String balanceRequestCode = null;
        android.graphics.drawable.Drawable balanceRequestStatusBackground = null;
        int balanceRequestAmountSymbol = 0;
        java.lang.String balanceRequestAmountString = null;
        long balanceRequestAmount = 0;

        if ((dirtyFlags & 0xcL) != 0) {



                // With no request every value keeps its default: null texts, a null background,
                // symbol 0 and amount 0, and that 0 is still passed to PriceFormatter.
                if (balanceRequest != null) {
                    // read balanceRequest.status
                    balanceRequestStatus = balanceRequest.getStatus();
                    // read balanceRequest.statusBackground
                    balanceRequestStatusBackground = balanceRequest.getStatusBackground();
                    // read balanceRequest.code
                    balanceRequestCode = balanceRequest.getCode();
                    // read balanceRequest.amountSymbol
                    balanceRequestAmountSymbol = balanceRequest.getAmountSymbol();
                    // read balanceRequest.amount
                    balanceRequestAmount = balanceRequest.getAmount();
                }


                // read PriceFormatter.format(balanceRequest.amount)
                balanceRequestAmountString = PriceFormatter.format(balanceRequestAmount);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0 is never a valid string resource id, so a missing symbol clears the text through
            // the CharSequence overload instead of calling setText(int).
            if (balanceRequestAmountSymbol != 0) {
                this.amountSymbolView.setText(balanceRequestAmountSymbol);
            } else {
                this.amountSymbolView.setText((java.lang.CharSequence) null);
            }
            TextViewBindingAdapter.setText(this.amountView, balanceRequestAmountString);
            TextViewBindingAdapter.setText(this.codeView, balanceRequestCode);
            TextViewBindingAdapter.setText(this.statusView, balanceRequestStatus);
            // A null background removes any status background a recycled row showed before.
            this.statusView.setBackground(balanceRequestStatusBackground);
        }
    }
    public long mDirtyFlags = -1L;
}
