/*
 * Carries a message dialog's arguments to and from a navigation Bundle: image resource, title,
 * message, button label and an optional dismiss listener. toBundle writes every field under fixed
 * keys. fromBundle reads them back and fills in -1 for the image and "" for the title and button
 * when a key is absent. The mask constructor lets callers pass placeholders and choose defaults
 * bit by bit, and equals and hashCode cover all five fields.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.eltemex.app.listener.OnDismissListener;
import com.eltemex.app.util.ExceptionMessagesKt;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MessageDialogFragmentArgs implements NavArgs {
    public static final Companion companion = new Companion(null);
    /**
     * -1 is the value that fromBundle and mask bit 1 use when no image is supplied.
     */
    public final int imageRes;
    /**
     * May be null, since both an absent bundle key and mask bit 16 leave it unset.
     */
    public final OnDismissListener listener;
    /**
     * The only key that fromBundle requires, although its value may still be null.
     */
    public final String message;
    public final String positiveButton;
    public final String title;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
            this(null);
        }
    }

    public MessageDialogFragmentArgs(int imageRes, String title, String message, String positiveButton, OnDismissListener listener) {
        this.imageRes = imageRes;
        this.title = title;
        this.message = message;
        this.positiveButton = positiveButton;
        this.listener = listener;
    }

    // Uses the default value for each argument whose bit is set in mask
    public MessageDialogFragmentArgs(int imageRes, String title, String message, String positiveButton, OnDismissListener listener, int mask, DefaultConstructorMarker marker) {
        // Bit 1 sets the image to -1, bit 2 the title to "", bit 8 the button to "" and bit 16 the
        // listener to null. The message has no default and is always passed through. For example,
        // mask 18 keeps the image and the button and defaults the title and the listener.
        this((mask & 1) != 0 ? -1 : imageRes, (mask & 2) != 0 ? "" : title, message, (mask & 8) != 0 ? "" : positiveButton, (mask & 16) != 0 ? null : listener);
    }

    public static final MessageDialogFragmentArgs fromBundle(Bundle bundle) {
        // Set before any read so that custom listener classes in the bundle can be loaded through
        // this class's loader.
        bundle.setClassLoader(MessageDialogFragmentArgs.class.getClassLoader());
        int imageRes = -1;
        if (bundle.containsKey("image")) {
            imageRes = bundle.getInt("image");
        }
        String title = "";
        if (bundle.containsKey("title")) {
            // A key present with a null value is rejected, while an absent key keeps the ""
            // default.
            String string = bundle.getString("title");
            if (string != null) {
                title = string;
            } else {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
        }
        // The message is required only as a key; getString may return null, and that null is kept.
        if (bundle.containsKey("message")) {
            String message = bundle.getString("message");
            String positiveButton = "";
            if (bundle.containsKey("positiveButton")) {
                String button = bundle.getString("positiveButton");
                if (button != null) {
                    positiveButton = button;
                } else {
                    throw new IllegalArgumentException("Argument \"positiveButton\" is marked as non-null but was passed a null value.");
                }
            }
            // An absent listener key yields a null listener. A present key is read only when
            // OnDismissListener is Parcelable or Serializable; otherwise
            // UnsupportedOperationException is thrown.
            if (!bundle.containsKey("listener")) {
                return new MessageDialogFragmentArgs(imageRes, title, message, positiveButton, null);
            } else {
                if (Parcelable.class.isAssignableFrom(OnDismissListener.class) || Serializable.class.isAssignableFrom(OnDismissListener.class)) {
                    return new MessageDialogFragmentArgs(imageRes, title, message, positiveButton, (OnDismissListener) bundle.get("listener"));
                }
                throw new UnsupportedOperationException(ExceptionMessagesKt.concat(OnDismissListener.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
        }
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("image", this.imageRes);
        bundle.putString("title", this.title);
        bundle.putString("message", this.message);
        bundle.putString("positiveButton", this.positiveButton);
        // When OnDismissListener is neither Parcelable nor Serializable, the listener is left out
        // without error, and fromBundle then gives null for it.
        if (Parcelable.class.isAssignableFrom(OnDismissListener.class)) {
            bundle.putParcelable("listener", this.listener);
        } else if (Serializable.class.isAssignableFrom(OnDismissListener.class)) {
            bundle.putSerializable("listener", (Serializable) this.listener);
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageDialogFragmentArgs)) {
            return false;
        }
        MessageDialogFragmentArgs messageDialogFragmentArgs = (MessageDialogFragmentArgs) obj;
        if (this.imageRes != messageDialogFragmentArgs.imageRes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, messageDialogFragmentArgs.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, messageDialogFragmentArgs.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.positiveButton, messageDialogFragmentArgs.positiveButton)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listener, messageDialogFragmentArgs.listener)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds the hash in the order image, title, message, button, listener, starting from
        // imageRes * 31; a null message or listener adds 0.
        int hashCode = ExceptionMessagesKt.combine(this.title, this.imageRes * 31, 31);
        String message = this.message;
        int hashCode2 = ExceptionMessagesKt.combine(this.positiveButton, (hashCode + (message == null ? 0 : message.hashCode())) * 31, 31);
        OnDismissListener onDismissListener = this.listener;
        int listenerHash = 0;
        if (onDismissListener != null) {
            listenerHash = onDismissListener.hashCode();
        }
        return hashCode2 + listenerHash;
    }

    @Override
    public String toString() {
        int image = this.imageRes;
        String title = this.title;
        String message = this.message;
        String positiveButton = this.positiveButton;
        OnDismissListener onDismissListener = this.listener;
        StringBuilder sb = new StringBuilder();
        sb.append("MessageDialogFragmentArgs(image=");
        sb.append(image);
        sb.append(", title=");
        sb.append(title);
        sb.append(", message=");
        ExceptionMessagesKt.appendAll(sb, message, ", positiveButton=", positiveButton, ", listener=");
        sb.append(onDismissListener);
        sb.append(")");
        return sb.toString();
    }
}
