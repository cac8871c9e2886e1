// Stands in for ImagePicker (com.github.dhaval2404, camera/gallery, not served here): picks the file a setting names.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.File;

public final class ImagePicker {
    public static final int REQUEST_CODE = 2404;
    public static final int RESULT_ERROR = 64;

    static final String EXTRA_FILE_PATH = "extra.file_path";
    static final String EXTRA_ERROR = "extra.error";

    private ImagePicker() {
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment);
    }

    /** The picked file of a RESULT_OK result, or null. */
    public static File getFile(Intent data) {
        String path = data == null ? null : data.getStringExtra(EXTRA_FILE_PATH);
        return path == null ? null : new File(path);
    }

    /** The message of a RESULT_ERROR result. */
    public static String getError(Intent data) {
        String error = data == null ? null : data.getStringExtra(EXTRA_ERROR);
        return error == null ? "Unknown Error!" : error;
    }

    public static final class Builder {
        private final Fragment fragment;

        Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        /**
         * There is no camera or gallery here: the system property eltemex.image names the picked file.
         * Unset, nothing is picked and no result comes back; a missing file comes back as RESULT_ERROR.
         */
        public void start() {
            final String path = System.getProperty("eltemex.image");
            if (path == null || path.isEmpty()) {
                return;
            }
            final Intent data = new Intent();
            final int resultCode;
            if (new File(path).isFile()) {
                data.putExtra(EXTRA_FILE_PATH, path);
                resultCode = Activity.RESULT_OK;
            } else {
                data.putExtra(EXTRA_ERROR, "File not found: " + path);
                resultCode = RESULT_ERROR;
            }
            // This calls onActivityResult directly on a later main-loop turn, while the library
            // starts its picker activity for a result.
            new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(REQUEST_CODE, resultCode, data));
        }
    }
}
