package app.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream

/**
 * Images for upload: a picked file read into a bitmap no larger than MAX_SIDE, and a bitmap as a
 * Base64 JPEG string.
 */
object ImageUtils {
    private const val MAX_SIDE = 1024

    /**
     * The image file at the path, scaled down by a power of two until its longer side fits
     * MAX_SIDE; null when the path is null or not an image.
     */
    @JvmStatic
    fun resize(path: String?): Bitmap? {
        if (path == null) return null
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        // Example: 3000x2000 gives 3000, 1500, then 750, so sample is 4. A failed bounds decode
        // leaves -1 sizes and sample 1.
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
        return BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
    }

    @JvmStatic
    fun encode(bitmap: Bitmap?): String? {
        if (bitmap == null) return null
        val out = ByteArrayOutputStream()
        // Quality 80 of 100; NO_WRAP keeps the Base64 string on one line.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}
