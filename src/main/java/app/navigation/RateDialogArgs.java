/*
 * Packs a rate dialog's arguments, an optional dismiss listener and a required order id, into a
 * Bundle and restores them. The listener may be null and is stored only when its interface type is
 * Parcelable or Serializable. When reading, orderId must be present, and any int, including zero
 * or a negative value, is accepted.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.eltemex.app.listener.OnDismissListener;

import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavArgs;
import com.eltemex.app.util.ExceptionMessagesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RateDialogArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    /**
     * Nullable: both constructors accept null, and fromBundle yields null when the key is absent.
     */
    public final OnDismissListener listener;
    public final int orderId;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }
    }

    // bit 1 of the mask selects the default (null) listener
    public RateDialogArgs(OnDismissListener onDismissListener, int orderId, int mask, DefaultConstructorMarker marker) {
        // With mask 1 the given listener is dropped and null is used; orderId is never defaulted.
        this((mask & 1) != 0 ? null : onDismissListener, orderId);
    }

    public RateDialogArgs(OnDismissListener onDismissListener, int orderId) {
        this.listener = onDismissListener;
        this.orderId = orderId;
    }

    public static final RateDialogArgs fromBundle(Bundle bundle) {
        OnDismissListener onDismissListener;
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(RateDialogArgs.class.getClassLoader());
        // The listener is read first, so a bundle whose listener type is unsupported fails with
        // UnsupportedOperationException even when orderId is also missing.
        if (bundle.containsKey("listener")) {
            if (Parcelable.class.isAssignableFrom(OnDismissListener.class) || Serializable.class.isAssignableFrom(OnDismissListener.class)) {
                // A stored value that is itself null is kept as null, not rejected.
                onDismissListener = (OnDismissListener) bundle.get("listener");
            } else {
                throw new UnsupportedOperationException(ExceptionMessagesKt.concat(OnDismissListener.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            onDismissListener = null;
        }
        // orderId has no default; getInt is reached only after the key is confirmed, so a missing
        // id throws instead of quietly becoming 0.
        if (bundle.containsKey("orderId")) {
            return new RateDialogArgs(onDismissListener, bundle.getInt("orderId"));
        }
        throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // When OnDismissListener is neither Parcelable nor Serializable, no listener entry is
        // written, and reading the bundle back then yields a null listener.
        if (Parcelable.class.isAssignableFrom(OnDismissListener.class)) {
            bundle.putParcelable("listener", (Parcelable) this.listener);
        } else if (Serializable.class.isAssignableFrom(OnDismissListener.class)) {
            bundle.putSerializable("listener", (Serializable) this.listener);
        }
        bundle.putInt("orderId", this.orderId);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RateDialogArgs)) {
            return false;
        }
        RateDialogArgs rateDialogArgs = (RateDialogArgs) other;
        return !Intrinsics.areEqual(this.listener, rateDialogArgs.listener) ? false : this.orderId == rateDialogArgs.orderId;
    }

    @Override
    public int hashCode() {
        OnDismissListener onDismissListener = this.listener;
        // A null listener counts as 0, so the hash is just orderId: a null listener with orderId
        // 42 hashes to 42, and a listener hashing to 2 gives 2 * 31 + 42 = 104.
        return ((onDismissListener == null ? 0 : onDismissListener.hashCode()) * 31) + this.orderId;
    }

    @Override
    public String toString() {
        return "RateDialogFragmentArgs(listener=" + this.listener + ", orderId=" + this.orderId + ")";
    }
}
