/*
 * Navigation directions from profile edit to the set-location screen, carrying a callback listener
 * and an optional starting location. getArguments chooses Parcelable or Serializable storage for
 * each value by checking the declared classes at run time. If the listener type fits neither, the
 * call throws. If the location type fits neither, its key is left out of the bundle. equals and
 * hashCode both work from the listener and the location.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.eltemex.app.R;
import com.eltemex.app.data.Location;
import com.eltemex.app.listener.OnDataSetListener;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

public final class ProfileEditDirections {
    public static final Companion Companion = new Companion(null);

    public static final class ActionProfileEditToSetLocation implements NavDirections {
        /**
         * Travels inside the bundle, so its type must be Parcelable or Serializable for
         * getArguments to succeed.
         */
        public final OnDataSetListener listener;

        @org.jetbrains.annotations.Nullable
        public final Location location;

        public ActionProfileEditToSetLocation(OnDataSetListener listener,
                @org.jetbrains.annotations.Nullable Location location) {
            this.listener = listener;
            this.location = location;
        }

        // bit 1 of mask leaves location at its default, null
        public ActionProfileEditToSetLocation(OnDataSetListener listener, Location location, int mask,
                DefaultConstructorMarker marker) {
            this(listener, (mask & 2) != 0 ? null : location);
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // The check uses the declared class, not the runtime instance, so every call takes the
            // same branch.
            if (Parcelable.class.isAssignableFrom(OnDataSetListener.class)) {
                result.putParcelable("listener", (Parcelable) Parcelable.class
                        .cast(listener));
            } else if (Serializable.class.isAssignableFrom(OnDataSetListener.class)) {
                result.putSerializable("listener", (Serializable) Serializable.class
                        .cast(listener));
            } else {
                // Thrown when the bundle is built, which NavController does while navigating, not
                // when the directions are constructed.
                throw new UnsupportedOperationException(OnDataSetListener.class.getName() + " "
                        + "must implement Parcelable or Serializable or must be an Enum.");
            }
            if (Parcelable.class.isAssignableFrom(Location.class)) {
                // Unlike the listener, a null location is still stored under its key, as a null
                // value.
                result.putParcelable("location", (Parcelable) Parcelable.class
                        .cast(location));
            } else if (Serializable.class.isAssignableFrom(Location.class)) {
                result.putSerializable("location", (Serializable) Serializable.class
                        .cast(location));
            }
            return result;
        }

        @Override
        public int getActionId() {
            return R.id.action_profileEditFragment_to_setLocationFragment;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ActionProfileEditToSetLocation)) {
                return false;
            }
            ActionProfileEditToSetLocation that = (ActionProfileEditToSetLocation) object;
            // Both fields are compared null-safely; the listener is compared with its own equals,
            // which may be identity.
            if (listener != null ? !listener.equals(that.listener)
                    : that.listener != null) {
                return false;
            }
            if (location != null ? !location.equals(that.location)
                    : that.location != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 0;
            result = 31 * result + listener.hashCode();
            // Fields are combined as 31 times the running result plus each hash; a null location
            // contributes 0.
            result = 31 * result + (location != null ? location.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "ActionProfileEditFragmentToSetLocationFragment(listener=" + listener
                    + ", location=" + location
                    + ")";
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }
    }
}
