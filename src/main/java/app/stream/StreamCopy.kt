/*
 * Copies up to limit bytes from a channel to an output stream through a pooled buffer.
 */
package app.stream

import kotlinx.coroutines.io.ByteReadChannel
import java.io.OutputStream

suspend fun ByteReadChannel.copyTo(stream: OutputStream, limit: Long): Long {
    if (limit < 0) { throw IllegalArgumentException("Limit shouldn't be negative: $limit") }
    var remaining = limit
    val buffer = ByteArrayPool.borrow()
    try {
        val bufferSize = buffer.size

        while (remaining > 0L) {
          // Reads are capped at min(remaining, buffer size): limit 10000 with a 4096-byte buffer
          // caps them at 4096, 4096, then 1808.
          val rc = readAvailable(buffer, 0, minOf(remaining, bufferSize.toLong()).toInt())
          if (rc == -1) {
            break
          }
          if (rc > 0) {
            stream.write(buffer, 0, rc)
            remaining -= rc
          }
        }
    } finally {
        ByteArrayPool.recycle(buffer)
    }
    // A closed channel ends the loop early, so the result can be below limit.
    return limit - remaining
}
