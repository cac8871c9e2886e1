package app.util

import android.app.Activity
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.eltemex.app.R
import com.github.dhaval2404.imagepicker.ImagePicker
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/**
 * With camera and storage granted, lets the user pick a photo for [fragment]; the picked file comes
 * back to its onActivityResult.
 */
class PermissionListener(private val activity: Activity?, private val fragment: Fragment) : MultiplePermissionsListener {

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            // Started from the fragment, so the result goes to the fragment's onActivityResult.
            ImagePicker.with(fragment).start()
        } else {
            Toast.makeText(activity, R.string.error_permission_read_write_file, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
        // Goes on to the system prompt without showing a rationale.
        token.continuePermissionRequest()
    }
}
