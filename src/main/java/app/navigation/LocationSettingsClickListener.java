/*
 * Dialog button handler that opens the system location settings screen from the home fragment; the
 * dialog and the pressed button are ignored.
 */
package app.navigation;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.eltemex.app.ui.fragment.HomeFragment;

public final class LocationSettingsClickListener implements DialogInterface.OnClickListener {
    public final HomeFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    public LocationSettingsClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
