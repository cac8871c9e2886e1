/*
 * Pumps an input stream into a write channel through a pooled array-backed buffer. On failure the
 * channel is closed with the cause, and the buffer and stream are released either way.
 */
package app.stream

import kotlinx.coroutines.io.ByteWriteChannel
import kotlinx.io.pool.ObjectPool
import java.io.InputStream
import java.nio.ByteBuffer

class StreamToChannel(
    private val stream: InputStream,
    private val bufferPool: ObjectPool<ByteBuffer>
) {
    suspend fun run(channel: ByteWriteChannel) {
        val buffer = bufferPool.borrow()
        try {
            while (true) {
                buffer.clear()
                val readCount = stream.read(buffer.array(), buffer.arrayOffset() + buffer.position(), buffer.remaining())
                if (readCount < 0) break
                if (readCount == 0) continue

                buffer.position(buffer.position() + readCount)
                // Flip limits the channel's view to the bytes just read, from 0 to readCount,
                // since clear reset the position.
                buffer.flip()
                channel.writeFully(buffer)
            }
        } catch (e: Throwable) {
            channel.close(e)
        } finally {
            bufferPool.recycle(buffer)
            stream.close()
        }
    }
}
