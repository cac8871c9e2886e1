/*
 * Holds the arguments of the set-location screen: a required listener that receives the chosen
 * location, and an optional starting location. toBundle and fromBundle convert to and from a
 * Bundle under the keys listener and location. On read, the listener must be present and not null,
 * while a missing location becomes null. equals and hashCode cover both fields.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.eltemex.app.data.Location;
import com.eltemex.app.listener.OnDataSetListener;

import java.io.Serializable;

public final class SetLocationArgs
implements NavArgs {

    public static final SetLocationArgsCompanion Companion = new SetLocationArgsCompanion(null);
    public final OnDataSetListener listener;
    public final Location location;

    public SetLocationArgs(OnDataSetListener listener, Location location) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.location = location;
    }

    /**
     * Defaults constructor: when bit 2 of i is set, the location becomes null whatever was passed.
     * Example: i = 2 gives a null location, and i = 0 keeps the one given.
     */
    public SetLocationArgs(OnDataSetListener listener, Location location, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this(listener, (i & 2) != 0 ? null : location);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SetLocationArgs)) return false;
        SetLocationArgs that = (SetLocationArgs) o;
        boolean b = kotlin.jvm.internal.Intrinsics.areEqual(this.listener, that.listener);
        if (!b) return false;

        b = kotlin.jvm.internal.Intrinsics.areEqual(this.location, that.location);
        if (!b) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.listener.hashCode();
        Location location = this.location;
        // Example: a null location adds 0, so the hash is simply listener.hashCode() * 31.
        return (hashCode * 31) + (location == null ? 0 : location.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SetLocationFragmentArgs(listener=");
        sb.append(this.listener);
        sb.append(", location=");
        sb.append(this.location);
        sb.append(")");
        return sb.toString();
    }

    public static final class SetLocationArgsCompanion {
        public SetLocationArgsCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        public SetLocationArgsCompanion() {
        }
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Parcelable takes precedence over Serializable; if the type is neither, no listener entry
        // is written.
        if (Parcelable.class.isAssignableFrom(OnDataSetListener.class)) {
            bundle.putParcelable("listener", (Parcelable) this.listener);
        } else if (Serializable.class.isAssignableFrom(OnDataSetListener.class)) {
            bundle.putSerializable("listener", (Serializable) this.listener);
        }
        // The location is written even when it is null, so fromBundle finds the key and reads back
        // null.
        bundle.putParcelable("location", (Parcelable) this.location);
        return bundle;
    }

    public static final SetLocationArgs fromBundle(Bundle bundle) {
        Companion.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set first so the bundle can rebuild app classes when it unparcels.
        bundle.setClassLoader(SetLocationArgs.class.getClassLoader());

        if (!bundle.containsKey("listener")) throw new IllegalArgumentException("Required argument \"listener\" is missing and does not have an android:defaultValue");

        if (!Parcelable.class.isAssignableFrom(OnDataSetListener.class)) {
            if (!Serializable.class.isAssignableFrom(OnDataSetListener.class)) {
                throw new UnsupportedOperationException(OnDataSetListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        // The key is known to exist, so null here means a null was stored explicitly, which is
        // rejected.
        OnDataSetListener listener = (OnDataSetListener) bundle.get("listener");

        if (listener == null) {
            throw new IllegalArgumentException("Argument \"listener\" is marked as non-null but was passed a null value.");
        }

        Location location;
        // A missing key and a stored null both end as a null location; only the listener is
        // required.
        if (!bundle.containsKey("location")) {

            location = null;
        } else {

            if (!Parcelable.class.isAssignableFrom(Location.class)) {
                if (!Serializable.class.isAssignableFrom(Location.class)) {
                    throw new UnsupportedOperationException(Location.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }

            location = (Location) bundle.get("location");
        }

        return new SetLocationArgs(listener, location);
    }
}
