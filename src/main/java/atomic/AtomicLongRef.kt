/*
 * Volatile long counter whose incrementAndGet goes through a shared AtomicLongFieldUpdater, so
 * each concurrent caller gets a distinct result. For example, starting from 5, two racing calls
 * return 6 and 7 in some order.
 */
package atomic

import atomic.TraceLog.NoTrace
import atomic.TraceLog.NoTrace.Companion.NO_TRACE
import java.util.concurrent.atomic.AtomicLongFieldUpdater

class AtomicLongRef(
    @Volatile var value: Long,
    val trace: NoTrace
) {
    fun incrementAndGet(): Long {
        val result = UPDATER.incrementAndGet(this)
        if (trace !== NO_TRACE) {
            val strResult = "incAndGet():$result"
            TraceLog.log(strResult)
        }
        return result
    }

    override fun toString(): String = value.toString()

    companion object {
        val UPDATER = AtomicLongFieldUpdater.newUpdater(AtomicLongRef::class.java, "value")
    }
}
