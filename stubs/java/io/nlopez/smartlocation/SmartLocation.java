// Stands in for SmartLocation (io.nlopez.smartlocation, not served here): one location fix taken from a setting.
package io.nlopez.smartlocation;

import android.content.Context;

import io.nlopez.smartlocation.location.providers.LocationGooglePlayServicesWithFallbackProvider;

public class SmartLocation {
    SmartLocation() {
    }

    public LocationControl location(LocationGooglePlayServicesWithFallbackProvider provider) {
        return new LocationControl(provider);
    }

    public static class Builder {
        /**
         * The context is dropped here; the library keeps it and hands it to the provider when
         * updates start.
         */
        public Builder(Context context) {
        }

        public SmartLocation build() {
            return new SmartLocation();
        }
    }

    public static class LocationControl {
        private final LocationGooglePlayServicesWithFallbackProvider provider;
        private boolean oneFix;

        LocationControl(LocationGooglePlayServicesWithFallbackProvider provider) {
            this.provider = provider;
        }

        public LocationControl oneFix() {
            oneFix = true;
            return this;
        }

        public void start(OnLocationUpdatedListener listener) {
            provider.start(listener, oneFix);
        }
    }
}
