/*
 * Describes the navigation from registration to verification as a NavDirections object: a fixed
 * action id plus a Bundle holding one boolean under "register". Two instances are equal when their
 * flags match.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.eltemex.app.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RegisterDirections {
    public static final Companion Companion = new Companion(null);

    public static final class ActionRegisterFragmentToVerificationFragment implements NavDirections {
        public final boolean register;

        /**
         * The no-argument form sets register to true, not false, because it passes mask 1 and the
         * masked constructor then ignores the given flag.
         */
        public ActionRegisterFragmentToVerificationFragment() {
            this(false, 1, null);
        }

        public ActionRegisterFragmentToVerificationFragment(boolean register) {
            this.register = register;
        }

        @Override
        public int getActionId() {
            return R.id.action_registerFragment_to_verificationFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // "register" is the only value this action hands to the destination.
            bundle.putBoolean("register", this.register);
            return bundle;
        }

        /**
         * If bit 1 of mask is set, register takes the default true; otherwise the given flag is
         * kept. For example, mask 0 with false gives false, and mask 1 with false gives true.
         */
        public ActionRegisterFragmentToVerificationFragment(boolean register, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? true : register);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionRegisterFragmentToVerificationFragment)) {
                return false;
            }
            if (this.register != ((ActionRegisterFragmentToVerificationFragment) obj).register) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Returns 1 for true and 0 for false, consistent with equals, which compares only the
            // flag.
            boolean value = this.register;
            if (value) {
                return 1;
            }
            return value ? 1 : 0;
        }

        @Override
        public String toString() {
            return "ActionRegisterFragmentToVerificationFragment(register=" + this.register + ")";
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }
    }
}
