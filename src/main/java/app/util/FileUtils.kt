package app.util

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream

/**
 * File-path lookups for a picked document (FileUploadTask).
 */
object FileUtils {

    /**
     * The last downloads uri built from a document id (kept between picks).
     */
    @JvmField
    var downloadsUri: Uri? = null

    @JvmStatic
    fun fileExists(path: String): Boolean = File(path).exists()

    /**
     * The _data column of the first row the uri gives, or null.
     */
    @JvmStatic
    fun onUploadFileFromKitkat(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
        if (uri == null) return null
        // use closes the cursor even on the early return inside it.
        context.contentResolver.query(uri, arrayOf("_data"), selection, selectionArgs, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws when the provider gives no _data column.
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"))
            }
        }
        return null
    }

    /**
     * A document of a cloud-storage provider (Google Drive), which has no local path.
     */
    @JvmStatic
    fun isProviderUri(uri: Uri): Boolean =
        "com.google.android.apps.docs.storage" == uri.authority ||
            "com.google.android.apps.docs.storage.legacy" == uri.authority

    /**
     * Copies the provider's document into the cache directory under its display name and gives that
     * copy's path.
     */
    @JvmStatic
    fun getProviderFilePath(uri: Uri, context: Context): String {
        // Falls back to the last path segment, then to "upload", when the provider gives no
        // display name.
        var name = uri.lastPathSegment ?: "upload"
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (nameIndex >= 0 && cursor.moveToFirst()) {
                name = cursor.getString(nameIndex)
            }
        }
        // File(name).name keeps only the last path part, so the copy always lands directly in
        // cacheDir; a same-named earlier copy is overwritten.
        val file = File(context.cacheDir, File(name).name)
        // When no input stream opens, nothing is copied but the path is still returned.
        context.contentResolver.openInputStream(uri)?.use { input ->
            FileOutputStream(file).use { output -> input.copyTo(output) }
        }
        return file.path
    }
}
