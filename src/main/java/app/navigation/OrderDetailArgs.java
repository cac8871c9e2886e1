/*
 * Holds the two navigation arguments of an order-detail destination, a required Order and a repeat
 * flag, and converts them to and from a Bundle. toBundle writes the order as a Parcelable or as a
 * Serializable, depending on what Order implements, and also writes the flag. fromBundle reads the
 * order back, rejects a missing or null order and defaults repeat to false when its key is absent.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.eltemex.app.data.Order;

import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavArgs;
import com.eltemex.app.util.ExceptionMessagesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    public final Order order;
    public final boolean repeat;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }
    }

    // bit 2 of the mask selects the default value for repeat
    public OrderDetailArgs(Order order, boolean repeat, int mask, DefaultConstructorMarker marker) {
        // For example, a mask of 2 forces repeat to false whatever was passed, while a mask of 0
        // keeps the given value; other bits are ignored.
        this(order, (mask & 2) != 0 ? false : repeat);
    }

    public OrderDetailArgs(Order order, boolean repeat) {
        // Throws if order is null, so every instance holds a non-null order.
        Intrinsics.checkNotNullParameter(order, "order");
        this.order = order;
        this.repeat = repeat;
    }

    public static final OrderDetailArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader before any read lets the stored Order be unmarshalled with the
        // app's own classes.
        bundle.setClassLoader(OrderDetailArgs.class.getClassLoader());
        if (!bundle.containsKey("order")) {
            throw new IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(Order.class) || Serializable.class.isAssignableFrom(Order.class)) {
            Order order = (Order) bundle.get("order");
            if (order != null) {
                // repeat is optional: an absent key gives false, the same default the masked
                // constructor uses.
                return new OrderDetailArgs(order, bundle.containsKey("repeat") ? bundle.getBoolean("repeat") : false);
            }
            throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(ExceptionMessagesKt.concat(Order.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Parcelable is tried first, so if Order implements both interfaces it is stored as a
        // Parcelable.
        if (Parcelable.class.isAssignableFrom(Order.class)) {
            bundle.putParcelable("order", this.order);
        } else if (Serializable.class.isAssignableFrom(Order.class)) {
            bundle.putSerializable("order", (Serializable) (Object) this.order);
        } else {
            throw new UnsupportedOperationException(ExceptionMessagesKt.concat(Order.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        bundle.putBoolean("repeat", this.repeat);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderDetailArgs)) {
            return false;
        }
        OrderDetailArgs orderDetailArgs = (OrderDetailArgs) other;
        return !Intrinsics.areEqual(this.order, orderDetailArgs.order) ? false : this.repeat == orderDetailArgs.repeat;
    }

    @Override
    public int hashCode() {
        // Computes order.hashCode() * 31 + (repeat ? 1 : 0); an order hashing to 10 gives 311 with
        // repeat true and 310 with repeat false.
        int result = this.order.hashCode() * 31;
        boolean repeatValue = this.repeat;
        boolean bit = false;
        if (repeatValue) {
            bit = repeatValue;
        }
        return result + (bit ? 1 : 0);
    }

    @Override
    public String toString() {
        return "OrderDetailFragmentArgs(order=" + this.order + ", repeat=" + this.repeat + ")";
    }
}
