package app.stream

import kotlinx.io.pool.DefaultPool

/**
 * Reusable 4 KiB copy buffers.
 */
object ByteArrayPool : DefaultPool<ByteArray>(128) {
    override fun produceInstance(): ByteArray = ByteArray(4096)
}
