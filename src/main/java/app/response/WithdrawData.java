/*
 * Holds two balances (balance and cod_balance), a transaction count, a history of balance requests
 * and an updated_at timestamp string. All are mapped from the annotated JSON keys, and the object
 * is passed as a Parcelable. writeToParcel and the CREATOR share one field order: two longs, an
 * int, the history size, then each request. updated_at is left out of equals, hashCode and
 * toString, so two instances that differ only in that string compare equal.
 */
package app.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.eltemex.app.core.CoreData;
import com.eltemex.app.data.BalanceRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class WithdrawData extends CoreData {

    @SerializedName(value = "balance")
    public final long balance;

    @SerializedName(value = "cod_balance")
    public final long cod_balance;

    @SerializedName(value = "transaction_total")
    public final int transaction_total;

    @SerializedName(value = "histories")
    public final List<BalanceRequest> history;

    // WithdrawsVm shows dateUpdatedAt as the wallet's "last updated"; not parcelled.
    @SerializedName(value = "updated_at")
    public String updated_at;

    public static final Parcelable.Creator<WithdrawData> CREATOR = new Parcelable.Creator<WithdrawData>() {

        @Override
        public WithdrawData createFromParcel(Parcel parcel) {
            long balance = parcel.readLong();
            long codBalance = parcel.readLong();
            int transactionTotal = parcel.readInt();
            int size = parcel.readInt();
            // Each entry is read through BalanceRequest.CREATOR, so its layout must match what
            // BalanceRequest.writeToParcel writes.
            List<BalanceRequest> history = new ArrayList<>(size);

            for (int i = 0; i != size; i++) {
                history.add(BalanceRequest.CREATOR.createFromParcel(parcel));
            }

            return new WithdrawData(balance, codBalance, transactionTotal, history);
        }

        @Override
        public WithdrawData[] newArray(int size) {
            return new WithdrawData[size];
        }
    };

    public WithdrawData(long balance, long cod_balance, int transaction_total, List<BalanceRequest> history) {
        super(null, null, 3, null);
        this.balance = balance;
        this.cod_balance = cod_balance;
        this.transaction_total = transaction_total;
        this.history = history;
    }

    public final long getCodBalance() {
        return this.cod_balance;
    }

    public final int getTransactionTotal() {
        return this.transaction_total;
    }

    /**
     * updated_at as a date such as "5 Maret 2024", or "" when it is missing or can't be parsed.
     */
    public final String getDateUpdatedAt() {
        if (this.updated_at == null || this.updated_at.length() == 0) {
            return "";
        }
        // The Indonesian locale gives the output its month names. The input pattern has no text
        // fields, so the locale does not change how the input is parsed.
        Locale indonesia = new Locale("in", "ID");
        try {
            // The input must match the pattern exactly, including milliseconds. The quoted Z is
            // matched as a literal character, so the time is read in the default time zone. A
            // string with no milliseconds throws ParseException and yields "".
            Date parsed = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", indonesia).parse(this.updated_at);
            return new SimpleDateFormat("d MMMM yyyy", indonesia).format(parsed == null ? new Date() : parsed);
        } catch (ParseException e) {
            return "";
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.balance);
        parcel.writeLong(this.cod_balance);
        parcel.writeInt(this.transaction_total);
        List<BalanceRequest> history = this.history;
        parcel.writeInt(history.size());
        for (BalanceRequest request : history) {
            request.writeToParcel(parcel, flags);
        }
    }

    public WithdrawData() {
        // Mask 15 sets all four bits, so this gives zero balances, a zero total and an empty
        // history. The null list argument is never used.
        this(0L, 0L, 0, null, 15, null);
    }

    @Override
    public String toString() {
        return "WithdrawData(balance=" + this.balance + ", codBalance=" + this.cod_balance + ", transactionTotal=" + this.transaction_total + ", history=" + this.history + ")";
    }

    @Override
    public int hashCode() {
        long balance = this.balance;
        long codBalance = this.cod_balance;
        // Each long is folded to an int by XOR of its high and low 32 bits. For balance 5,
        // cod_balance 0, transaction_total 2 and an empty history: ((5 * 31 + 0) * 31 + 2) * 31 =
        // 149017, plus 1 for the empty list, giving 149018.
        int hash = (((int) (balance ^ balance >>> 32) * 31 + (int) (codBalance ^ codBalance >>> 32)) * 31 + this.transaction_total) * 31;
        return this.history.hashCode() + hash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WithdrawData)) {
            return false;
        } else {
            WithdrawData data = (WithdrawData) other;
            if (this.balance != data.balance) {
                return false;
            } else if (this.cod_balance != data.cod_balance) {
                return false;
            } else if (this.transaction_total != data.transaction_total) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.history, data.history);
            }
        }
    }

    // Default-arguments constructor: each set mask bit replaces the matching argument with its default.
    public WithdrawData(long balance, long cod_balance, int transaction_total, List history, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit 1 resets balance, bit 2 cod_balance, bit 4 transaction_total and bit 8 history. The
        // cod_balance test is written the other way round but has the same effect.
        this((mask & 1) != 0 ? 0L : balance, (mask & 2) == 0 ? cod_balance : 0L, (mask & 4) != 0 ? 0 : transaction_total, (mask & 8) != 0 ? kotlin.collections.EmptyList.INSTANCE : history);
    }
}
