/*
 * Volatile int holder whose shared UPDATER lets callers run atomic operations on value. setValue
 * passes to TraceLog only when trace is not NO_TRACE.
 */
package atomic

import atomic.TraceLog.NoTrace
import atomic.TraceLog.NoTrace.Companion.NO_TRACE
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class AtomicIntRef(val trace: NoTrace) {
    /**
     * AtomicIntegerFieldUpdater requires this field to be volatile and finds it by the name value.
     */
    @Volatile @JvmField var value = 0

    fun setValue(value: Int) {
        this.value = value
        if (trace !== NO_TRACE) {
            val strResult = "set($value)"
            TraceLog.log(strResult)
        }
    }

    override fun toString(): String = value.toString()

    companion object {
        val UPDATER = AtomicIntegerFieldUpdater.newUpdater(AtomicIntRef::class.java, "value")
    }
}
