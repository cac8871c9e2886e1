package app.navigation;

import com.eltemex.app.ui.fragment.HomeFragment;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/**
 * With the location permissions granted, the home screen asks for a location fix.
 */
public final class HomePermissionsListener implements MultiplePermissionsListener {
    public final HomeFragment fragment;

    public HomePermissionsListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            fragment.initImageLoader();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        token.continuePermissionRequest();
    }
}
