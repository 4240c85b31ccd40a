/*
 * Destination that takes bytes from a Buffer by count, and can be flushed, closed and timed.
 */
package okio

import java.io.Closeable
import java.io.Flushable

interface Sink : Closeable, Flushable {
    fun write(source: Buffer, byteCount: Long)

    @Throws(java.io.IOException::class) override fun flush()

    fun timeout() : Timeout

    override fun close()
}
