/*
 * Navigation directions from forgot-password to verification, carrying one boolean under the
 * bundle key register. Instances with the same flag are equal and hash alike. The Companion holds
 * no members.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.eltemex.app.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ForgotPasswordDirections {
    public static final Companion Companion = new Companion(null);

    public static final class ActionForgotPasswordToVerification implements NavDirections {
        public final boolean register;

        public ActionForgotPasswordToVerification() {
            // Mask 1 is passed, so the no-argument form yields register true, not the false
            // literal given here.
            this(false, 1, null);
        }

        public ActionForgotPasswordToVerification(boolean register) {
            this.register = register;
        }

        // bit 0 of mask leaves register at its default, true
        public ActionForgotPasswordToVerification(boolean register, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? true : register);
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // A new bundle is built on each call, so changing it does not affect this object.
            __result.putBoolean("register", register);
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_forgotPasswordFragment_to_verificationFragment;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ActionForgotPasswordToVerification)) {
                return false;
            }
            ForgotPasswordDirections.ActionForgotPasswordToVerification that = (ForgotPasswordDirections.ActionForgotPasswordToVerification) object;
            return register == that.register;
        }

        @Override
        public int hashCode() {
            // Hash is 1 for true and 0 for false, consistent with equals, which compares only
            // register.
            return register ? 1 : 0;
        }

        @Override
        public String toString() {
            return "ActionForgotPasswordFragmentToVerificationFragment(register=" + register + ")";
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }
    }
}
