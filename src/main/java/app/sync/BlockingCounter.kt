/*
 * Counts holders: acquire returns false once closed is set, else increments and returns true.
 * release decrements and fails check if the count drops below zero. Both lock on this.
 */
package app.sync

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class BlockingCounter(private val onBlock: () -> Unit) {
    private val blockCount = AtomicInteger()
    private val closed = AtomicBoolean()

    fun acquire(): Boolean = synchronized(this) {
        if (closed.get()) {
            false
        } else {
            blockCount.incrementAndGet()
            true
        }
    }

    fun release() = synchronized(this) {
        blockCount.decrementAndGet()
        check(blockCount.get() >= 0) { "Unbalanced call to unblock() detected." }
    }

}
