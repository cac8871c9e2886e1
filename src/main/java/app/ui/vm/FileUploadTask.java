/*
 * Coroutine body that turns a picked uri into a local file path and accepts it for the owning
 * MassUpdateProductVm only when its extension contains xls. The labelled block resolve picks one
 * rule by uri kind: document-provider rules for external storage, downloads, media and
 * FileUtils-recognised providers, the file scheme, a photos authority, a copy into app storage on
 * API 24, or FileUtils lookups; any rule may leave path null. After the block, a null path or a
 * wrong extension posts the invalid-file toast, otherwise owner.fileName and owner.file are set.
 * The body never suspends.
 */
package app.ui.vm;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableField;

import com.eltemex.app.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import app.common.ResourceUtil;
import app.util.FileUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
    c = "com.eltemex.app.ui.vm.MassUpdateProductVm$setFileToBeUploaded$1",
    f = "MassUpdateProductVm.kt",
    l = {},
    m = "invokeSuspend"
)
public final class FileUploadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Uri uri;
    public final MassUpdateProductVm owner;

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        Context context = ResourceUtil.getContext();
        Uri uri = this.uri;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean isDocumentUri = DocumentsContract.isDocumentUri(context, uri);
        // These stay null until a branch assigns them; path still null after the block means
        // resolution failed.
        Cursor cursor = null;
        Uri contentUri = null;
        String path = null;

        // Resolve the file system path of the picked uri
        resolve:
        {
            if (isDocumentUri) {
                if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                    // Ids here have the form volume:relative, so primary:Download/a.xlsx gives
                    // type primary and relPath /Download/a.xlsx.
                    String[] split = DocumentsContract.getDocumentId(uri).split(":");
                    String type = split[0];

                    StringBuilder builder = new StringBuilder();
                    builder.append("/");
                    builder.append(split[1]);
                    String relPath = builder.toString();
                    String fullPath;
                    // A primary volume tries the external storage directory first; a non-primary
                    // volume, or a file missing there, falls back to the SECONDARY_STORAGE root
                    // and then the EXTERNAL_STORAGE root, and the last candidate built is used.
                    if (!"primary".equalsIgnoreCase(type)
                        || !FileUtils.fileExists(fullPath = Environment.getExternalStorageDirectory() + relPath)
                    ) {
                        fullPath = System.getenv("SECONDARY_STORAGE") + relPath;
                        if (!FileUtils.fileExists(fullPath)) {
                            fullPath = System.getenv("EXTERNAL_STORAGE") + relPath;
                            FileUtils.fileExists(fullPath);
                        }
                    }

                    if (fullPath != "") {
                        path = fullPath;
                    }
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    String docId;
                    // From API 23 the display name is queried first and mapped into the public
                    // Download folder; the document id route runs only when that query yields no
                    // row.
                    if (sdkInt >= 23) {
                        query:
                        {
                            String downloadPath;
                            boolean isEmpty;
                            try {
                                // Only _display_name is requested, so column 0 holds the name.
                                cursor = context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
                                // A null cursor or an empty result leaves the query block and
                                // falls through to the document id route.
                                if (cursor == null || !cursor.moveToFirst()) {
                                    break query;
                                }
                                String displayName = cursor.getString(0);
                                downloadPath = Environment.getExternalStorageDirectory().toString() + "/Download/" + displayName;
                                isEmpty = TextUtils.isEmpty(downloadPath);
                            } catch (Throwable e) {
                                // Closes the cursor before the exception propagates.
                                if (cursor != null) {
                                    cursor.close();
                                }
                                throw e;
                            }
                            // On success the cursor is closed here and resolution ends, e.g.
                            // display name a.xlsx gives the external storage root plus
                            // /Download/a.xlsx.
                            if (!isEmpty) {
                                cursor.close();
                                path = downloadPath;
                                break resolve;
                            }
                        }

                        // Closes a cursor that opened but had no first row.
                        if (cursor != null) {
                            cursor.close();
                        }

                        docId = DocumentsContract.getDocumentId(uri);
                        if (!TextUtils.isEmpty(docId)) {
                            // A raw: id already carries a path, so raw:/storage/a.xls becomes
                            // /storage/a.xls; other ids are treated as numeric download ids.
                            if (!docId.startsWith("raw:")) {
                                String[] contentUriPrefixesToTry = new String[]{"content://downloads/public_downloads", "content://downloads/my_downloads"};
                                String contentUriPrefix = contentUriPrefixesToTry[0];
                                try {
                                    // The numeric id is appended to the public downloads content
                                    // uri and the path is looked up through FileUtils.
                                    path = FileUtils.onUploadFileFromKitkat(context,
                                            ContentUris.withAppendedId(Uri.parse(contentUriPrefix), Long.valueOf(docId)), null,
                                            null);
                                } catch (NumberFormatException e) {
                                    // A non-numeric id makes Long.valueOf throw; the uri's own
                                    // path is then used with a leading /document/raw: or raw:
                                    // prefix removed.
                                    path = uri.getPath().replaceFirst("^/document/raw:", "").replaceFirst("^raw:", "");
                                }
                            } else {
                                path = docId.replaceFirst("raw:", "");
                            }
                        }
                    } else {
                        // Below API 23 the document id is used directly, with no display-name
                        // query.
                        docId = DocumentsContract.getDocumentId(uri);
                        if (!docId.startsWith("raw:")) {
                            try {
                                // The built uri goes into the static FileUtils.downloadsUri, so it
                                // is shared state; a failed parse leaves any earlier value there.
                                FileUtils.downloadsUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }

                            Uri downloadsUri = FileUtils.downloadsUri;
                            if (downloadsUri != null) {
                                path = FileUtils.onUploadFileFromKitkat(context, downloadsUri, null, null);
                            }
                        } else {
                            path = docId.replaceFirst("raw:", "");
                        }
                    }
                } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    // Media ids have the form type:rowId; type picks the image, video or audio
                    // table and rowId becomes the _id selection argument, while any other type
                    // passes a null contentUri.
                    String[] split = DocumentsContract.getDocumentId(uri).split(":");
                    String type = split[0];
                    if ("image".equals(type)) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if ("video".equals(type)) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if ("audio".equals(type)) {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    }

                    path = FileUtils.onUploadFileFromKitkat(context, contentUri, "_id=?", new String[]{split[1]});
                } else if (FileUtils.isProviderUri(uri)) {
                    path = FileUtils.getProviderFilePath(uri, context);
                }
            } else if (!"content".equalsIgnoreCase(uri.getScheme())) {
                if ("file".equalsIgnoreCase(uri.getScheme())) {
                    path = uri.getPath();
                }
            } else if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                // For this photos authority the last path segment is taken as the path.
                path = uri.getLastPathSegment();
            } else if (!FileUtils.isProviderUri(uri)) {
                // On API 24 exactly, a generic content uri is copied into the app's files
                // directory under its display name and the copy's path is used.
                if (sdkInt == 24) {
                    Cursor sizeCursor = context.getContentResolver().query(uri, null, null, null, null);
                    int nameIndex = sizeCursor.getColumnIndex("_display_name");
                    int sizeIndex = sizeCursor.getColumnIndex("_size");
                    sizeCursor.moveToFirst();
                    String name = sizeCursor.getString(nameIndex);
                    String size = Long.toString(sizeCursor.getLong(sizeIndex));
                    // getName() drops any directory part of the display name, keeping the copy
                    // inside getFilesDir().
                    File file = new File(context.getFilesDir(), new File(name).getName());

                    try {
                        InputStream inputStream = context.getContentResolver().openInputStream(uri);
                        FileOutputStream outputStream = new FileOutputStream(file);
                        int read = 0;
                        // The buffer matches the bytes available now, capped at 1048576 bytes (1
                        // MiB).
                        int maxBufferSize = Math.min(inputStream.available(), 1048576);
                        // available() may report 0, which would make read() return 0 forever
                        byte[] buffers = new byte[maxBufferSize > 0 ? maxBufferSize : 1048576];

                        // Copies until end of stream; a failure drops the partial copy and leaves
                        // the path unresolved.
                        while ((read = inputStream.read(buffers)) != -1) {
                            outputStream.write(buffers, 0, read);
                        }

                        Log.e("File Size", "Size " + file.length());
                        inputStream.close();
                        outputStream.close();
                        Log.e("File Path", "Path " + file.getPath());
                        Log.e("File Size", "Size " + file.length());
                    } catch (Exception e) {
                        Log.e("Exception", String.valueOf(e.getMessage()), e);
                        file.delete();
                        break resolve;
                    }

                    path = file.getPath();
                } else {
                    // Other API levels hand the content uri to FileUtils.onUploadFileFromKitkat
                    // with no selection.
                    path = FileUtils.onUploadFileFromKitkat(context, uri, null, null);
                }
            } else {
                // Content uris from a provider FileUtils recognises.
                path = FileUtils.getProviderFilePath(uri, context);
            }
        }

        // A path that could not be resolved is rejected as an invalid file.
        if (path == null) {
            this.owner.getShowToast().setValue(ResourceUtil.getString(R.string.error_invalid_upload_file));
            return Unit.INSTANCE;
        }
        File file = new File(path);
        // The name keeps its leading "/"; a path without "/" is taken whole, and a path without
        // "." gets an empty extension.
        String fileName = path.substring(Math.max(path.lastIndexOf("/"), 0));
        // Example: /storage/Download/data.xlsx gives fileName /data.xlsx and extension .xlsx.
        int dotIndex = path.lastIndexOf(".");
        String extension = dotIndex < 0 ? "" : path.substring(dotIndex);

        // A substring test, so .xls, .xlsx and .xlsm all pass, while an upper-case .XLS fails.
        if (!extension.contains("xls")) {
            this.owner.getShowToast().setValue(ResourceUtil.getString(R.string.error_invalid_upload_file));
        } else {
            ObservableField<String> nameField = this.owner.fileName;
            if (fileName != nameField.get()) {
                nameField.set(fileName);
            }

            // Set only for accepted files; a rejected pick keeps the earlier file and name.
            this.owner.file = file;
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A fresh task bound to the new completion, carrying the same uri and owner; invoke runs
        // it at once with Unit as the resume value.
        return (Continuation)(new FileUploadTask(uri, owner, (Continuation) completion));
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FileUploadTask)(Continuation)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    public FileUploadTask(Uri uri, MassUpdateProductVm owner, Continuation<? super FileUploadTask> completion) {
        super(2, (Continuation) completion);
        this.uri = uri;
        this.owner = owner;
    }

}
