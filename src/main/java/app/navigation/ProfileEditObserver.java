/*
 * LiveData observer for the profile edit screen whose kind decides how the value is read. Kind 0
 * treats it as a Location and shows it on the fragment's map. Any other kind treats it as a
 * loading flag and shows or hides progress.
 */
package app.navigation;

import com.google.android.gms.maps.model.LatLng;
import com.eltemex.app.R;
import com.eltemex.app.core.CoreFragment;
import com.eltemex.app.data.Location;
import com.eltemex.app.ui.fragment.ProfileEditFragment;

import androidx.lifecycle.Observer;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;

public final class ProfileEditObserver implements Observer {
  public final int kind;

  public final ProfileEditFragment fragment;

  @Override
  public final void onChanged(Object object) {
    switch(kind) {
      case 0: {
        Location location = (Location) object;
        // Both coordinates must be present; a null location, or one missing its latitude or
        // longitude, leaves the map untouched.
        if ((location == null ? null : location.getLatitude()) != null && location.getLongitude() != null) {
          // Clearing first means the map holds one marker, the one for the newest location.
          fragment.googleMap.clear();
          LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
          MarkerOptions marker = new MarkerOptions();
          marker.position(latLng);
          marker.title(location.getAddress());
          marker.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker));
          fragment.googleMap.addMarker(marker);
          fragment.googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        }
        return;
      }
      default: {
        CoreFragment coreFragment = fragment;
        Boolean loading = (Boolean) object;
        if (loading) {
          coreFragment.showProgress();
        } else {
          coreFragment.hideProgress();
        }
        return;
      }
    }
  }

  public ProfileEditObserver(ProfileEditFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }
}
