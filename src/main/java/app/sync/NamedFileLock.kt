/*
 * Maps each filename to one ReentrantLock kept in a companion map guarded by monitor, so instances
 * naming the same file share that lock. processLocal also opens an appending FileHandler with that
 * name.
 */
package app.sync

import java.util.logging.FileHandler
import java.util.LinkedHashMap
import java.util.concurrent.locks.ReentrantLock

class NamedFileLock(filename: String, processLocal: Boolean) {

    class LockKey

    companion object {
        val monitor = LockKey()

        val locksByFile = LinkedHashMap<String, ReentrantLock>()
    }

    val lock = synchronized(monitor) {
        locksByFile.getOrPut(filename, { ReentrantLock() })
    }
    val fileHandler: FileHandler? = if (processLocal) FileHandler(filename, true) else null
}
