/*
 * Downloads a URL into a content Uri and reports progress through callbacks. onDownloading is
 * called right away on the caller's thread, before the output stream is opened. The download then
 * runs on the IO dispatcher inside a flow. Each emitted state is handled on the main dispatcher:
 * Completed calls onDownloaded with the target Uri, Failed calls onDownloadError, and other states
 * are ignored. If openOutputStream returns null, nothing runs after onDownloading and neither
 * result callback is called.
 */
package app.util

import android.content.Context
import android.net.Uri
import app.download.downloadFileCoroutine
import app.download.DownloadState
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Downloads a file from a URL into the given content Uri.
 */
object DownloadHelper {
    @Suppress("LongMethod")
    fun download(
        context: Context,
        url: String,
        file: Uri,
        onDownloading: () -> Unit,
        onDownloadError: () -> Unit,
        onDownloaded: (Uri) -> Unit,
        authorization: String?,
    ) {
        val contentResolver = context.contentResolver
        val httpClient = HttpClient(Android)
        onDownloading()

        contentResolver.openOutputStream(file)?.let { fileOutputStream ->
            CoroutineScope(Dispatchers.IO).launch {
                // The flow is cold, so the download starts only when collect is called below.
                flow {
                    downloadFileCoroutine(httpClient, url, authorization, fileOutputStream)
                }.collect {
                    // Switching to Main means the callbacks run on the main thread instead of an
                    // IO thread.
                    withContext(Dispatchers.Main) {
                        when (it) {
                            is DownloadState.Completed ->
                                onDownloaded(file)

                            is DownloadState.Failed -> onDownloadError()
                            else -> {}
                        }
                    }
                }
            }
        }
    }
}
