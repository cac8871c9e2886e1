package app.navigation;

import androidx.lifecycle.Observer;

import com.eltemex.app.R;
import com.eltemex.app.data.Location;
import com.eltemex.app.ui.fragment.CheckoutDeliveryFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Kind 0 marks the observed location on the map; any other kind shows or hides the progress dialog.
 */
public final class CheckoutDeliveryObserver implements Observer<Object> {
    public final int kind;
    public final CheckoutDeliveryFragment fragment;

    public CheckoutDeliveryObserver(CheckoutDeliveryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                Location location = (Location) value;
                GoogleMap googleMap = fragment.getGoogleMap();
                if (googleMap == null || location == null || location.getLatitude() == null || location.getLongitude() == null) {
                    return;
                }
                googleMap.clear();
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                googleMap.addMarker(new MarkerOptions().position(latLng).title(location.getAddress())
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker)));
                googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                return;
            }
            default:
                if (Boolean.TRUE.equals(value)) {
                    fragment.showProgress();
                } else {
                    fragment.hideProgress();
                }
        }
    }
}
