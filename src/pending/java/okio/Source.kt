/*
 * Fills a given Buffer with up to a byte count and exposes a timeout.
 */
package okio

import java.io.Closeable

interface Source : Closeable {
    fun read(sink: Buffer, byteCount: Long): Long

    fun timeout(): Timeout
}
