/*
 * Pairs one Bank, held as the payment method, with a history list of balance requests. Both are
 * mapped from the annotated JSON keys and passed between Android components as a Parcelable. The
 * parcel layout is the Bank written inline, then the history size, then each request, and the
 * CREATOR reads them back in that same order. Neither field gets a null flag in the parcel, so
 * both must be present when the object is written.
 */
package app.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.eltemex.app.core.CoreData;
import com.eltemex.app.data.BalanceRequest;
import com.eltemex.app.data.Bank;

import java.util.ArrayList;
import java.util.List;

public final class TopUpData extends CoreData {

    @SerializedName(value = "payment_method")
    public final Bank payment_method;

    @SerializedName(value = "history")
    public final List<BalanceRequest> history;

    public static final Parcelable.Creator<TopUpData> CREATOR = new Parcelable.Creator<TopUpData>() {

        @Override
        public TopUpData createFromParcel(Parcel parcel) {
            // The bank is read first because writeToParcel writes it first. Reading the size
            // before it would misalign every field that follows.
            Bank bank = Bank.CREATOR.createFromParcel(parcel);
            int size = parcel.readInt();
            List<BalanceRequest> history = new ArrayList<>(size);
            for (int i = 0; i != size; i++) {
                history.add(BalanceRequest.CREATOR.createFromParcel(parcel));
            }
            return new TopUpData(bank, history);
        }

        @Override
        public TopUpData[] newArray(int size) {
            return new TopUpData[size];
        }
    };

    public TopUpData(Bank payment_method, List<BalanceRequest> history) {
        super(null, null, 3, null);
        this.payment_method = payment_method;
        this.history = history;
    }

    // Default-arguments constructor: bit 2 of the mask selects an empty history.
    public TopUpData(Bank payment_method, List history, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Only bit 2 has an effect here. Bit 1 is ignored, so the payment method is always the
        // argument as passed.
        this(payment_method, (mask & 2) != 0 ? kotlin.collections.EmptyList.INSTANCE : history);
    }

    public final Bank getPaymentMethod() {
        return this.payment_method;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        payment_method.writeToParcel(parcel, flags);
        List<BalanceRequest> history = this.history;
        parcel.writeInt(history.size());
        for (BalanceRequest request : history) {
            request.writeToParcel(parcel, flags);
        }
    }

    @Override
    public String toString() {
        return "TopUpData(paymentMethod=" + this.payment_method + ", history=" + this.history + ")";
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as paymentHash * 31 + historyHash. With an empty history this is
        // paymentHash * 31 + 1.
        return this.payment_method.hashCode() * 31 + this.history.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TopUpData)) {
            return false;
        } else {
            TopUpData data = (TopUpData) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.payment_method, data.payment_method)) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.history, data.history);
            }
        }
    }
}
