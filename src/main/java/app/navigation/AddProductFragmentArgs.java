/*
 * Carries the one required navigation argument, an OnDataSetListener, into and out of a Bundle
 * under the key "listener". fromBundle rebuilds the arguments and rejects a missing key, a null
 * value, or a listener type that is neither Parcelable nor Serializable. toBundle writes the
 * listener back under the same key. Equality and hashing depend only on the listener.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.eltemex.app.listener.OnDataSetListener;

import java.io.Serializable;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AddProductFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    public final OnDataSetListener listener;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }
    }

    /**
     * Rejects null, so listener is never null afterwards and hashCode can call it directly.
     */
    public AddProductFragmentArgs(OnDataSetListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    public static final AddProductFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading so the stored listener object can be rebuilt with
        // the app's classes.
        bundle.setClassLoader(AddProductFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("listener")) {
            throw new IllegalArgumentException("Required argument \"listener\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(OnDataSetListener.class) || Serializable.class.isAssignableFrom(OnDataSetListener.class)) {
            OnDataSetListener listener = (OnDataSetListener) bundle.get("listener");
            if (listener != null) {
                return new AddProductFragmentArgs(listener);
            }
            throw new IllegalArgumentException("Argument \"listener\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(OnDataSetListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Parcelable is tried first, so a type that is both is written as a Parcelable. Either way
        // fromBundle reads it back with bundle.get under the same key.
        if (Parcelable.class.isAssignableFrom(OnDataSetListener.class)) {
            bundle.putParcelable("listener", this.listener);
        } else if (Serializable.class.isAssignableFrom(OnDataSetListener.class)) {
            bundle.putSerializable("listener", (Serializable) this.listener);
        } else {
            throw new UnsupportedOperationException(OnDataSetListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddProductFragmentArgs)) {
            return false;
        }
        // Intrinsics.areEqual compares with equals and treats two nulls as equal.
        if (!Intrinsics.areEqual(this.listener, ((AddProductFragmentArgs) obj).listener)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.listener.hashCode();
    }

    @Override
    public String toString() {
        return "AddProductFragmentArgs(listener=" + this.listener + ")";
    }
}
