/*
 * Wraps the single voucher shown on the voucher detail screen. fromBundle requires the detail key,
 * a Parcelable or Serializable Voucher type and a non-null value, and it throws otherwise, so
 * every instance it builds holds a voucher. equals, hashCode and toString each work on that one
 * field.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.eltemex.app.data.Voucher;
import com.eltemex.app.util.ExceptionMessagesKt;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VoucherDetailFragmentArgs implements NavArgs {
    public static final Companion companion = new Companion(null);
    /**
     * Non-null when created by fromBundle, which hashCode relies on by calling detail.hashCode
     * directly.
     */
    public final Voucher detail;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
            this(null);
        }
    }

    public VoucherDetailFragmentArgs(Voucher voucher) {
        this.detail = voucher;
    }

    public static final VoucherDetailFragmentArgs fromBundle(Bundle bundle) {
        // Set before reading so that the Voucher class can be loaded from the bundle through this
        // class's loader.
        bundle.setClassLoader(VoucherDetailFragmentArgs.class.getClassLoader());
        Voucher voucher = null;
        if (bundle.containsKey("detail")) {
            // The checks run in the order key, type, value, and the first one that fails decides
            // the exception. A missing key or a null value gives IllegalArgumentException, and an
            // unsupported type gives UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(Voucher.class) || Serializable.class.isAssignableFrom(Voucher.class)) {
                voucher = (Voucher) bundle.get("detail");
                if (voucher == null) {
                    throw new IllegalArgumentException("Argument \"detail\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(ExceptionMessagesKt.concat(Voucher.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new IllegalArgumentException("Required argument \"detail\" is missing and does not have an android:defaultValue");
        }
        return new VoucherDetailFragmentArgs(voucher);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoucherDetailFragmentArgs)) {
            return false;
        }
        if (Intrinsics.areEqual(this.detail, ((VoucherDetailFragmentArgs) obj).detail)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Equal to the voucher's own hash, so two args with equal vouchers hash alike, as equals
        // requires.
        return this.detail.hashCode();
    }

    @Override
    public String toString() {
        return "VoucherDetailFragmentArgs(detail=" + this.detail + ")";
    }
}
