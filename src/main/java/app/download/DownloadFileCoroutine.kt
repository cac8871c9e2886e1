/*
 * Downloads a file with HTTP GET into memory as a flow of DownloadState, emitting percentage
 * progress after each read. Only when exactly Content-Length bytes arrive with a 2xx status are
 * the buffered bytes copied to the caller's stream on the IO dispatcher. Timeouts and other errors
 * become Failed states, while ordinary cancellation propagates.
 */
package app.download

import io.ktor.client.HttpClient
import io.ktor.client.call.call
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.response.HttpResponse
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import kotlin.math.roundToInt

suspend fun FlowCollector<DownloadState>.downloadFileCoroutine(
    client: HttpClient,
    url: String,
    authorization: String?,
    outputStream: OutputStream,
) {
    try {
        val httpResponse: HttpResponse =
            client.call {
                url(url)
                method = HttpMethod.Get
                header(HttpHeaders.Authorization, authorization)
            }.response
        // A missing or non-numeric Content-Length throws here and ends as "Failed to connect".
        val contentLength = httpResponse.headers[HttpHeaders.ContentLength]!!.toLong()
        require(contentLength >= 0)
        var bytesCopied = 0L
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        val received = ByteArrayOutputStream()
        var bytes: Int
        // Progress is emitted after every read, including the final one that ends the loop
        do {
            val remaining = contentLength - bytesCopied
            // Capping the request at remaining keeps the buffer from exceeding contentLength
            // bytes.
            bytes = httpResponse.content.readAvailable(
                buffer,
                0,
                minOf(buffer.size.toLong(), remaining).toInt()
            )
            if (bytes > 0) {
                received.write(buffer, 0, bytes)
                bytesCopied += bytes
            }
            // For example, 512 of 2048 bytes emits 25. A contentLength of 0 gives NaN, whose
            // roundToInt throws and ends as "Failed to connect".
            emit(
                DownloadState.Progress(
                    (bytesCopied * 100f / contentLength).roundToInt()
                )
            )
        } while (bytes > 0)
        httpResponse.close()
        // Status 200 to 299 is accepted. Otherwise nothing is written to outputStream.
        if (bytesCopied == contentLength &&
            httpResponse.status.value in HttpStatusCode.OK.value..HttpStatusCode.OK.value + 99
        ) {
            withContext(Dispatchers.IO) {
                received.writeTo(outputStream)
            }
            emit(DownloadState.Completed)
        } else emit(DownloadState.Failed("File not downloaded"))
    } catch (e: TimeoutCancellationException) {
        // This clause must come before the CancellationException clause because it is a subtype of
        // it.
        emit(DownloadState.Failed("Connection timed out", e))
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the collector is not reported as a Failed state.
        throw e
    } catch (e: Throwable) {
        emit(DownloadState.Failed("Failed to connect", e))
    }
}
