/*
 * Dexter listener for the export flow. Once every requested permission is granted, it opens the
 * system's save-document picker for an .xlsx file with the suggested name. Otherwise it shows a
 * short permission error.
 */
package app.util

import android.content.Intent
import androidx.fragment.app.Fragment
import com.eltemex.app.R
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/**
 * With storage granted, asks where to save the products spreadsheet [fileName]; the chosen document
 * comes back to [fragment]'s onActivityResult with request code 104.
 */
class ExportPermissionListener(private val fragment: Fragment, private val fileName: String) : MultiplePermissionsListener {

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
                .putExtra(Intent.EXTRA_TITLE, fileName)
            // onActivityResult must check for 104 to pick up the uri the user chose.
            fragment.startActivityForResult(intent, 104)
        } else {
            DialogHelper.showMessage(R.string.error_permission_read_write_file)
        }
    }

    override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
        // No rationale is shown; the request goes on, so the system prompt appears again at once.
        token.continuePermissionRequest()
    }
}
