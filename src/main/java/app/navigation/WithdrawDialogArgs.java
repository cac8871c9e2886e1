/*
 * Holds the arguments of a withdraw dialog, a required listener, a balance and an isCod flag, and
 * rebuilds them from an Android Bundle. Both fromBundle and the constructor require the listener
 * to be present and non-null. balance falls back to 0 and isCod to false when their keys are
 * absent.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.eltemex.app.listener.OnDataSetListener;

import java.io.Serializable;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WithdrawDialogArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    public final long balance;
    public final boolean isCod;
    public final OnDataSetListener listener;

    /**
     * Checks that the listener key exists, that its type can be stored and that its value is
     * non-null before it reads the optional keys.
     */
    public static final WithdrawDialogArgs fromBundle(Bundle bundle) {
        long j;
        boolean z;
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the app's class loader so the Bundle can unmarshal the listener's class.
        bundle.setClassLoader(WithdrawDialogArgs.class.getClassLoader());
        if (!bundle.containsKey("listener")) {
            throw new IllegalArgumentException("Required argument \"listener\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(OnDataSetListener.class) || Serializable.class.isAssignableFrom(OnDataSetListener.class)) {
            OnDataSetListener onDataSetListener = (OnDataSetListener) bundle.get("listener");
            if (onDataSetListener != null) {
                if (bundle.containsKey("balance")) {
                    j = bundle.getLong("balance");
                } else {
                    j = 0;
                }
                if (bundle.containsKey("isCod")) {
                    z = bundle.getBoolean("isCod");
                } else {
                    z = false;
                }
                return new WithdrawDialogArgs(onDataSetListener, j, z);
            }
            // Reached when the listener key exists but holds null.
            throw new IllegalArgumentException("Argument \"listener\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(OnDataSetListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public WithdrawDialogArgs(OnDataSetListener onDataSetListener, long j, boolean z) {
        Intrinsics.checkNotNullParameter(onDataSetListener, "listener");
        this.listener = onDataSetListener;
        this.balance = j;
        this.isCod = z;
    }

    /**
     * Bit 2 of the mask resets balance to 0 and bit 4 resets isCod to false. Mask 6 with balance
     * 500 and isCod true yields balance 0 and isCod false.
     */
    public WithdrawDialogArgs(OnDataSetListener onDataSetListener, long j, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(onDataSetListener, (i & 2) != 0 ? 0 : j, (i & 4) != 0 ? false : z);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WithdrawDialogArgs)) {
            return false;
        }
        WithdrawDialogArgs withdrawDialogArgs = (WithdrawDialogArgs) obj;
        if (!Intrinsics.areEqual(this.listener, withdrawDialogArgs.listener)) {
            return false;
        }
        if (this.balance != withdrawDialogArgs.balance) {
            return false;
        }
        return this.isCod == withdrawDialogArgs.isCod;
    }

    /**
     * Folds the 64-bit balance into an int by XOR of its two halves, then combines as
     * (listenerHash * 31 + folded) * 31 + flag. For balance 4294967297 both halves are 1, so the
     * fold gives 0.
     */
    @Override
    public int hashCode() {
        int hashCode = this.listener.hashCode() * 31;
        long j = this.balance;
        int i = (((int) (j ^ (j >>> 32))) + hashCode) * 31;
        boolean z = this.isCod;
        int i2 = z ? 1 : 0;
        return i + i2;
    }

    @Override
    public String toString() {
        OnDataSetListener onDataSetListener = this.listener;
        long j = this.balance;
        boolean z = this.isCod;
        return "WithdrawDialogFragmentArgs(listener=" + onDataSetListener + ", balance=" + j + ", isCod=" + z + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
