/*
 * Holds the optional referral string for the registration screen and reads it from a navigation
 * Bundle. A missing "referral" key and the no-argument constructor both give null, so users of
 * referral must handle null.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RegisterFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    public final String referral;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }
    }

    public RegisterFragmentArgs() {
        // Mask 1 means the referral takes its default, null, whatever value is passed alongside
        // it.
        this(null, 1, null);
    }

    public RegisterFragmentArgs(String referral) {
        this.referral = referral;
    }

    public static final RegisterFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(RegisterFragmentArgs.class.getClassLoader());
        // An absent key and a key stored as null both end as null here; fromBundle fails only on a
        // null bundle.
        String referral = bundle.containsKey("referral") ? bundle.getString("referral") : null;
        return new RegisterFragmentArgs(referral);
    }

    public RegisterFragmentArgs(String referral, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : referral);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referral, ((RegisterFragmentArgs) obj).referral)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String referral = this.referral;
        // A null referral hashes to 0, so two argument sets without a referral hash and compare
        // equal.
        if (referral == null) {
            return 0;
        }
        return referral.hashCode();
    }

    @Override
    public String toString() {
        return "RegisterFragmentArgs(referral=" + this.referral + ")";
    }
}
