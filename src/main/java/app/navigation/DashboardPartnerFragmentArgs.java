/*
 * Navigation arguments for the partner dashboard holding a single int, direction, which defaults
 * to 0 and is read from a Bundle under the key "direction".
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DashboardPartnerFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    public final int direction;

    public DashboardPartnerFragmentArgs() {
        // Passes mask 1, so the mask constructor ignores the given 0 and takes the default, which
        // is also 0.
        this(0, 1, null);
    }

    public DashboardPartnerFragmentArgs(int direction) {
        this.direction = direction;
    }

    // Default-argument constructor: bit 0 of the mask selects the default direction (0)
    public DashboardPartnerFragmentArgs(int direction, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : direction);
    }

    public static final DashboardPartnerFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(DashboardPartnerFragmentArgs.class.getClassLoader());
        // An absent key gives 0, matching the no-arg constructor, so an empty bundle and a bare
        // construction build equal args.
        int direction = bundle.containsKey("direction") ? bundle.getInt("direction") : 0;
        return new DashboardPartnerFragmentArgs(direction);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DashboardPartnerFragmentArgs)) {
            return false;
        }
        DashboardPartnerFragmentArgs that = (DashboardPartnerFragmentArgs) object;
        return direction == that.direction;
    }

    @Override
    public int hashCode() {
        // The int itself serves as the hash, consistent with equals comparing only direction.
        return direction;
    }

    @Override
    public String toString() {
        return "DashboardPartnerFragmentArgs(direction=" + direction + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}
    }
}
