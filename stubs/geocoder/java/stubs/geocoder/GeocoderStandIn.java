// Stands in for the device's geocoder (android.location.Geocoder, whose backend this host lacks): place names and
// points are looked up on the server stand-in's Geocoding path (the setting eltemex.placesBaseUrl), which answers
// from its seeded places. A Robolectric shadow, registered for every run in src/test/resources/robolectric.properties.
package stubs.geocoder;

import android.location.Address;
import android.location.Geocoder;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Geocoder.class)
public class GeocoderStandIn {

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
        // There is no range check here: a latitude outside -90..90 or a longitude outside
        // -180..180 goes to the server, where Android's Geocoder throws IllegalArgumentException.
        return lookUp("latlng=" + latitude + "," + longitude, maxResults);
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) throws IOException {
        return lookUp("address=" + URLEncoder.encode(locationName, StandardCharsets.UTF_8), maxResults);
    }

    private static List<Address> lookUp(String query, int maxResults) throws IOException {
        String base = System.getProperty("eltemex.placesBaseUrl");
        // No server to ask: as a device geocoder without its backend.
        if (base == null) throw new IOException("Service not Available");
        JsonObject reply;
        try (Reader in = new InputStreamReader(new URL(base + "maps/api/geocode/json?" + query).openStream(), StandardCharsets.UTF_8)) {
            reply = JsonParser.parseReader(in).getAsJsonObject();
        }
        List<Address> addresses = new ArrayList<>();
        for (JsonElement element : reply.getAsJsonArray("results")) {
            if (addresses.size() == maxResults) break;
            JsonObject result = element.getAsJsonObject();
            JsonObject location = result.getAsJsonObject("geometry").getAsJsonObject("location");
            Address address = new Address(Locale.getDefault());
            address.setAddressLine(0, result.get("formatted_address").getAsString());
            address.setLatitude(location.get("lat").getAsDouble());
            address.setLongitude(location.get("lng").getAsDouble());
            addresses.add(address);
        }
        return addresses;
    }
}
