// Stands in for SmartLocation's location provider (io.nlopez.smartlocation, not served here): reports the location
// the system property eltemex.location=lat,lng gives; unset, there is no fix and the listener hears nothing.
package io.nlopez.smartlocation.location.providers;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import io.nlopez.smartlocation.OnLocationUpdatedListener;

public class LocationGooglePlayServicesWithFallbackProvider {

    /**
     * The context is ignored, while the library's provider needs it to reach location services.
     */
    public LocationGooglePlayServicesWithFallbackProvider(Context context) {
    }

    /** One fix or continuous updates come to the same thing here: the set location, reported once. */
    public void start(final OnLocationUpdatedListener listener, boolean singleUpdate) {
        String setting = System.getProperty("eltemex.location");
        if (setting == null || setting.trim().isEmpty()) {
            return;
        }
        String[] parts = setting.split(",");
        final Location location = new Location("eltemex.location");
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        location.setTime(System.currentTimeMillis());
        new Handler(Looper.getMainLooper()).post(() -> listener.onLocationUpdated(location));
    }
}
