/*
 * Navigation arguments for the upload payment screen: a required store id and a checkout flag that
 * defaults to true. fromBundle and toBundle use the keys "storeId" and "checkout", so a round trip
 * keeps both values. equals and hashCode use both fields.
 */
package app.navigation;

import android.os.Bundle;

import java.util.Objects;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UploadPaymentFragmentArgs implements NavArgs {
    public static final Companion companion = new Companion(null);
    public final boolean checkout;
    public final int storeId;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
        }
    }

    /**
     * Constructor for Kotlin default arguments: mask bit 2 means checkout was omitted, so it
     * becomes true. For example, mask 2 with z false still gives true, while mask 0 keeps z.
     */
    public UploadPaymentFragmentArgs(int i, boolean z, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(i, (i2 & 2) != 0 ? true : z);
    }

    public static final UploadPaymentFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(UploadPaymentFragmentArgs.class.getClassLoader());
        // Only storeId is mandatory; an absent checkout key falls back to true, matching the
        // constructor default.
        if (!bundle.containsKey("storeId")) {
            throw new IllegalArgumentException("Required argument \"storeId\" is missing and does not have an android:defaultValue");
        }
        // The key is known to be present, but getInt still returns 0 if it holds a value that is
        // not an int.
        int i = bundle.getInt("storeId");
        boolean z = bundle.containsKey("checkout") ? bundle.getBoolean("checkout") : true;
        return new UploadPaymentFragmentArgs(i, z);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("storeId", this.storeId);
        bundle.putBoolean("checkout", this.checkout);
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadPaymentFragmentArgs)) {
            return false;
        }
        UploadPaymentFragmentArgs uploadPaymentFragmentArgs = (UploadPaymentFragmentArgs) obj;
        return this.storeId == uploadPaymentFragmentArgs.storeId && this.checkout == uploadPaymentFragmentArgs.checkout;
    }

    public int hashCode() {
        // Computes storeId times 31, plus 1 when checkout is true; for example, storeId 7 with
        // checkout true gives 218.
        int i = this.storeId * 31;
        boolean z = this.checkout;
        if (z) {
            z = true;
        }
        return i + (z ? 1 : 0);
    }

    public String toString() {
        return "UploadPaymentFragmentArgs(storeId=" + this.storeId + ", checkout=" + this.checkout + ")";
    }

    /**
     * Does no validation, so any int is accepted as a store id, including zero and negative
     * values.
     */
    public UploadPaymentFragmentArgs(int i, boolean z) {
        this.storeId = i;
        this.checkout = z;
    }
}
