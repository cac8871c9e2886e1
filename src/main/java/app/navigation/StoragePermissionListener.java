/*
 * Handles the result of a multi-permission request for the mass product update screen. When every
 * permission is granted it opens a system file chooser from that fragment; otherwise it shows the
 * permission error message. The same message also appears at the rationale step before the request
 * continues.
 */
package app.navigation;

import android.content.Intent;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.eltemex.app.R;
import com.eltemex.app.ui.fragment.MassUpdateProductFragment;
import app.util.DialogHelper;

import java.util.List;

public final class StoragePermissionListener implements MultiplePermissionsListener {
    private final MassUpdateProductFragment fragment;

    public StoragePermissionListener(MassUpdateProductFragment massUpdateProductFragment) {
        this.fragment = massUpdateProductFragment;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        // A message is shown, and the request then continues.
        DialogHelper.INSTANCE.showMessage(R.string.error_permission_read_write_file);
        permissionToken.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        // Every requested permission must be granted, so a single denial leads to the error
        // message.
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.addCategory("android.intent.category.OPENABLE");
            intent.setType("*/*");
            // The chosen file is delivered to the fragment's onActivityResult with request code
            // 103.
            this.fragment.startActivityForResult(Intent.createChooser(intent, "File"), 103);
        } else {
            DialogHelper.INSTANCE.showMessage(R.string.error_permission_read_write_file);
        }
    }
}
