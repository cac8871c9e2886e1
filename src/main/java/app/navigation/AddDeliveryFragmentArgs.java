/*
 * Holds the two navigation arguments for the add-delivery screen and rebuilds them from a Bundle.
 * fromBundle reads the listener first and then the delivery. It stops with an exception at the
 * first missing key, unsupported type or null listener, so any instance it returns carries a
 * non-null listener. equals, hashCode and toString cover both fields, and the delivery may be null
 * in each of them.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.eltemex.app.data.Delivery;
import com.eltemex.app.listener.OnDataSetListener;
import com.eltemex.app.util.ExceptionMessagesKt;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AddDeliveryFragmentArgs implements NavArgs {
    public static final Companion companion = new Companion(null);
    /**
     * May be null, because fromBundle requires the delivery key but accepts a null value stored
     * under it.
     */
    public final Delivery delivery;
    /**
     * Non-null when built by fromBundle; the constructor itself stores whatever it is given.
     */
    public final OnDataSetListener listener;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
            this(null);
        }
    }

    public AddDeliveryFragmentArgs(OnDataSetListener onDataSetListener, Delivery delivery) {
        this.listener = onDataSetListener;
        this.delivery = delivery;
    }

    public static final AddDeliveryFragmentArgs fromBundle(Bundle bundle) {
        // Set before any get so that Parcelable or Serializable classes stored in the bundle can
        // be loaded through this class's loader.
        bundle.setClassLoader(AddDeliveryFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("listener")) {
            // Only Parcelable or Serializable types can be read back with Bundle.get, so any other
            // listener type ends in UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(OnDataSetListener.class) || Serializable.class.isAssignableFrom(OnDataSetListener.class)) {
                OnDataSetListener onDataSetListener = (OnDataSetListener) bundle.get("listener");
                if (onDataSetListener != null) {
                    if (bundle.containsKey("delivery")) {
                        if (Parcelable.class.isAssignableFrom(Delivery.class) || Serializable.class.isAssignableFrom(Delivery.class)) {
                            // Unlike the listener, a delivery stored as null passes through
                            // unchanged.
                            return new AddDeliveryFragmentArgs(onDataSetListener, (Delivery) bundle.get("delivery"));
                        }
                        throw new UnsupportedOperationException(ExceptionMessagesKt.concat(Delivery.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
                    }
                    throw new IllegalArgumentException("Required argument \"delivery\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Argument \"listener\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(ExceptionMessagesKt.concat(OnDataSetListener.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        throw new IllegalArgumentException("Required argument \"listener\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddDeliveryFragmentArgs)) {
            return false;
        }
        AddDeliveryFragmentArgs addDeliveryFragmentArgs = (AddDeliveryFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.listener, addDeliveryFragmentArgs.listener)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.delivery, addDeliveryFragmentArgs.delivery)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Multiplies the listener hash without a null check, relying on the non-null listener that
        // fromBundle guarantees. For example, a listener hash of 2 and a null delivery give 2 * 31
        // + 0 = 62.
        int hashCode = this.listener.hashCode() * 31;
        Delivery delivery = this.delivery;
        return hashCode + (delivery == null ? 0 : delivery.hashCode());
    }

    @Override
    public String toString() {
        OnDataSetListener onDataSetListener = this.listener;
        return "AddDeliveryFragmentArgs(listener=" + onDataSetListener + ", delivery=" + this.delivery + ")";
    }
}
