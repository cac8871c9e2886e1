// Stands in for SmartLocation's OnLocationUpdatedListener (io.nlopez.smartlocation, not served here): gets a fix.
package io.nlopez.smartlocation;

import android.location.Location;

public interface OnLocationUpdatedListener {
    void onLocationUpdated(Location location);
}
