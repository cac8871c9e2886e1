/*
 * Holds the single register flag for the verification screen, which is true whenever no value is
 * given. fromBundle treats a missing key as true, and the no-argument constructor reaches the same
 * default through the mask constructor.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VerificationFragmentArgs implements NavArgs {
    public static final Companion companion = new Companion(null);
    public final boolean register;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
            this(null);
        }
    }

    public VerificationFragmentArgs() {
        // Passes mask 1, so the false argument is replaced and register ends up true.
        this(false, 1, null);
    }

    public VerificationFragmentArgs(boolean register) {
        this.register = register;
    }

    // Uses the default value when bit 1 of mask is set
    public VerificationFragmentArgs(boolean register, int mask, DefaultConstructorMarker marker) {
        // Example: (false, 1, null) gives true, while mask 0 keeps the value that was passed.
        this((mask & 1) != 0 ? true : register);
    }

    public static final VerificationFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(VerificationFragmentArgs.class.getClassLoader());
        // getBoolean is called only when the key exists, because its own fallback would be false
        // instead of true.
        return new VerificationFragmentArgs(bundle.containsKey("register") ? bundle.getBoolean("register") : true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof VerificationFragmentArgs) && this.register == ((VerificationFragmentArgs) obj).register) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Returns 1 for true and 0 for false.
        boolean z = this.register;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public String toString() {
        return "VerificationFragmentArgs(register=" + this.register + ")";
    }
}
