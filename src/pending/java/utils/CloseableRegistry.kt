/*
 * Holds a volatile closed flag, a window finder, an insertion-ordered map of closeables and a set
 * of pending keys. closeQuietly ignores null but rethrows any close failure wrapped in a
 * RuntimeException.
 */
package utils

class CloseableRegistry {
    @Volatile var isClosed : Boolean = false
    val windowFinder = WindowFinder()
    val closeables: MutableMap<Any, Any?> = LinkedHashMap()
    val pendingKeys : MutableSet<Any?> = LinkedHashSet()
    companion object {
        /** Closes the given closeable, rethrowing any failure as a RuntimeException. */
        fun closeQuietly(closeable: AutoCloseable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: Exception) {
                    throw RuntimeException(e)
                }
            }
        }
    }
}
