/*
 * Holds the confirmation dialog's arguments (title, message, two button labels, a dismiss
 * listener, a cancel listener and a logout flag) and converts them to and from an Android Bundle
 * for navigation. fromBundle reads each key only when present and otherwise falls back to an empty
 * string, null or false. toBundle writes the fields back under the same keys. Every constructor
 * ends in the seven-argument one, which requires title and both button labels to be non-null.
 * equals, hashCode and toString cover all seven fields, so two instances with equal fields compare
 * equal.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.eltemex.app.listener.OnDismissListener;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialogFragmentArgs implements NavArgs {
    /**
     * Stateless holder; it is built with a null marker, which its constructor ignores.
     */
    public static final Companion Companion = new Companion(null);
    public final boolean logout;
    public final OnDismissListener listener;
    public final OnDismissListener listenerCancel;
    public final String title;
    public final String message;
    public final String positiveButton;
    public final String negativeButton;

    public static final ConfirmDialogFragmentArgs fromBundle(Bundle bundle) {
        String string;
        String string2;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the bundle's class loader to this app's, so that custom Parcelable or Serializable
        // listener values stored in the bundle can be unmarshalled when read below.
        bundle.setClassLoader(ConfirmDialogFragmentArgs.class.getClassLoader());
        // An absent title becomes "", but a present key holding null throws. For example, a bundle
        // with no "title" key gives "", while putString("title", null) makes this method throw
        // IllegalArgumentException.
        if (bundle.containsKey("title")) {
            string = bundle.getString("title");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
        } else {
            string = "";
        }
        // Unlike the other strings, message accepts a present-but-null value and keeps it as null,
        // which the constructor allows because message is not null-checked.
        String string3 = bundle.containsKey("message") ? bundle.getString("message") : "";
        if (bundle.containsKey("positiveButton")) {
            string2 = bundle.getString("positiveButton");
            if (string2 == null) {
                throw new IllegalArgumentException("Argument \"positiveButton\" is marked as non-null but was passed a null value.");
            }
        } else {
            string2 = "";
        }
        // Pre-set to "" so an absent key keeps the default; a present null key throws, as for
        // title.
        String string4 = "";
        if (bundle.containsKey("negativeButton")) {
            string4 = bundle.getString("negativeButton");
            if (string4 == null) {
                throw new IllegalArgumentException("Argument \"negativeButton\" is marked as non-null but was passed a null value.");
            }
        }
        OnDismissListener onDismissListener = null;
        OnDismissListener onDismissListener2;
        if (bundle.containsKey("listener")) {
            // The check is on the declared listener type, not on the stored value, so a present
            // key throws UnsupportedOperationException whenever OnDismissListener is neither
            // Parcelable nor Serializable.
            if (Parcelable.class.isAssignableFrom(OnDismissListener.class) || Serializable.class.isAssignableFrom(OnDismissListener.class)) {
                onDismissListener2 = (OnDismissListener) bundle.get("listener");
            } else {
                throw new UnsupportedOperationException(OnDismissListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            onDismissListener2 = null;
        }
        if (bundle.containsKey("listenerCancel")) {
            if (Parcelable.class.isAssignableFrom(OnDismissListener.class) || Serializable.class.isAssignableFrom(OnDismissListener.class)) {
                onDismissListener = (OnDismissListener) bundle.get("listenerCancel");
            } else {
                throw new UnsupportedOperationException(OnDismissListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // Passes the values in constructor order: title, message, positiveButton, negativeButton,
        // listener, listenerCancel. logout is false when its key is absent.
        return new ConfirmDialogFragmentArgs(string, string3, string2, string4, onDismissListener2, onDismissListener, bundle.containsKey("logout") ? bundle.getBoolean("logout") : false);
    }

    public ConfirmDialogFragmentArgs() {
        // Mask 127 is binary 1111111, which sets all seven bits, so every argument takes its
        // default: "" for the four strings, null for both listeners and false for logout.
        this(null, null, null, null, null, null, false, 127, null);
    }

    /**
     * Preconditions: title, positiveButton and negativeButton must be non-null, and a null one
     * throws. message and both listeners may be null.
     */
    public ConfirmDialogFragmentArgs(String title, String message, String positiveButton, String negativeButton, OnDismissListener listener, OnDismissListener listenerCancel, boolean logout) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(positiveButton, "positiveButton");
        Intrinsics.checkNotNullParameter(negativeButton, "negativeButton");
        this.title = title;
        this.message = message;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.listener = listener;
        this.listenerCancel = listenerCancel;
        this.logout = logout;
    }

    /** Kotlin callers give the first five; listenerCancel and logout keep their defaults. */
    public ConfirmDialogFragmentArgs(String title, String message, String positiveButton, String negativeButton, OnDismissListener listener) {
        this(title, message, positiveButton, negativeButton, listener, null, false);
    }

    /** Fills in the defaults for every argument whose bit is set in the mask. */
    public ConfirmDialogFragmentArgs(String title, String message, String positiveButton, String negativeButton, OnDismissListener listener, OnDismissListener onDismissListener, boolean z6, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit replaces the matching positional argument with its default. For example, i
        // = 40 (8 + 32) gives negativeButton "" and listenerCancel null, and the other five pass
        // through. The negativeButton test is written with == 0, but it has the same effect as the
        // others.
        this((i & 1) != 0 ? "" : title, (i & 2) != 0 ? "" : message, (i & 4) != 0 ? "" : positiveButton, (i & 8) == 0 ? negativeButton : "", (i & 16) != 0 ? null : listener, (i & 32) != 0 ? null : onDismissListener, (i & 64) != 0 ? false : z6);
    }

    /**
     * The four strings and logout are written every time, and message may be written as null.
     * Listener keys are written only if OnDismissListener is Parcelable (checked first) or
     * Serializable. If it is neither, both keys are left out and fromBundle returns null
     * listeners.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("title", this.title);
        bundle.putString("message", this.message);
        bundle.putString("positiveButton", this.positiveButton);
        bundle.putString("negativeButton", this.negativeButton);
        if (Parcelable.class.isAssignableFrom(OnDismissListener.class)) {
            bundle.putParcelable("listener", (Parcelable) this.listener);
        } else if (Serializable.class.isAssignableFrom(OnDismissListener.class)) {
            bundle.putSerializable("listener", (Serializable) this.listener);
        }
        if (Parcelable.class.isAssignableFrom(OnDismissListener.class)) {
            bundle.putParcelable("listenerCancel", (Parcelable) this.listenerCancel);
        } else if (Serializable.class.isAssignableFrom(OnDismissListener.class)) {
            bundle.putSerializable("listenerCancel", (Serializable) this.listenerCancel);
        }
        bundle.putBoolean("logout", this.logout);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfirmDialogFragmentArgs)) {
            return false;
        }
        ConfirmDialogFragmentArgs confirmDialogFragmentArgs = (ConfirmDialogFragmentArgs) other;
        // Intrinsics.areEqual is null-safe, so two null messages or listeners count as equal; the
        // listeners are compared with their own equals.
        if (!Intrinsics.areEqual(this.title, confirmDialogFragmentArgs.title) || !Intrinsics.areEqual(this.message, confirmDialogFragmentArgs.message) || !Intrinsics.areEqual(this.positiveButton, confirmDialogFragmentArgs.positiveButton) || !Intrinsics.areEqual(this.negativeButton, confirmDialogFragmentArgs.negativeButton) || !Intrinsics.areEqual(this.listener, confirmDialogFragmentArgs.listener) || !Intrinsics.areEqual(this.listenerCancel, confirmDialogFragmentArgs.listenerCancel) || this.logout != confirmDialogFragmentArgs.logout) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // title, positiveButton and negativeButton are hashed directly because the constructor
        // guarantees they are non-null. Nullable fields add 0 when null, and each step multiplies
        // the running total by 31.
        int hashCode = this.title.hashCode() * 31;
        String str = this.message;
        int iHashCode = 0;
        int iHashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        int iHashCode3 = this.positiveButton.hashCode();
        int iHashCode4 = (((iHashCode2 + iHashCode3) * 31) + this.negativeButton.hashCode()) * 31;
        OnDismissListener onDismissListener = this.listener;
        int iHashCode5 = (iHashCode4 + (onDismissListener == null ? 0 : onDismissListener.hashCode())) * 31;
        OnDismissListener onDismissListener2 = this.listenerCancel;
        if (onDismissListener2 != null) {
            iHashCode = onDismissListener2.hashCode();
        }
        int i = (iHashCode5 + iHashCode) * 31;
        boolean z6 = this.logout;
        // logout adds 1 when true and 0 when false; the extra branch leaves the value unchanged.
        int i5 = z6 ? 1 : 0;
        if (i5 != 0) {
            i5 = 1;
        }
        return i + i5;
    }

    @Override
    public String toString() {
        return "ConfirmDialogFragmentArgs(title=" + this.title + ", message=" + this.message + ", positiveButton=" + this.positiveButton + ", negativeButton=" + this.negativeButton + ", listener=" + this.listener + ", listenerCancel=" + this.listenerCancel + ", logout=" + this.logout + ')';
    }

    /**
     * Holds no state; both constructors do nothing.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }
    }
}
