/*
 * Builds the navigation action from the home screen to the set-location screen, with a data-set
 * listener as its only argument. ActionHomeToSetLocation implements NavDirections, so the
 * Navigation library reads its action id and its argument Bundle when it navigates. Equality and
 * hashing depend on the listener alone. Companion holds nothing.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;
import com.eltemex.app.R;
import com.eltemex.app.listener.OnDataSetListener;

import java.io.Serializable;

public final class ActionDirections {
    public static final Companion Companion = new Companion(null);

    public static final class ActionHomeToSetLocation implements NavDirections {
        public final OnDataSetListener listener;

        public ActionHomeToSetLocation(OnDataSetListener listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.listener = listener;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionHomeToSetLocation)) {
                return false;
            }
            return Intrinsics.areEqual(this.listener, ((ActionHomeToSetLocation) obj).listener);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The argument goes in under the key "listener". Parcelable or Serializable is picked
            // from the declared listener type, not the runtime object, so every instance takes the
            // same branch.
            if (Parcelable.class.isAssignableFrom(OnDataSetListener.class)) {
                bundle.putParcelable("listener", (Parcelable) this.listener);
            } else if (!Serializable.class.isAssignableFrom(OnDataSetListener.class)) {
                // If the listener type implements neither interface, this throws on every call,
                // because a Bundle can store only those kinds of object.
                throw new UnsupportedOperationException(OnDataSetListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                bundle.putSerializable("listener", (Serializable) this.listener);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_homeFragment_to_setLocationFragment;
        }

        @Override
        public int hashCode() {
            // This agrees with equals: two directions with equal listeners get the same hash.
            return this.listener.hashCode();
        }

        @Override
        public String toString() {
            return "ActionHomeFragmentToSetLocationFragment(listener=" + this.listener + ")";
        }
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        public Companion() {
        }
    }
}
