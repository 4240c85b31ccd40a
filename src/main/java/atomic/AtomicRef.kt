/*
 * Holds one volatile reference and changes it through a shared AtomicReferenceFieldUpdater.
 * compareAndSet and setValue pass to TraceLog only when trace is not NO_TRACE.
 */
package atomic

import atomic.TraceLog.NoTrace
import atomic.TraceLog.NoTrace.Companion.NO_TRACE
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class AtomicRef<T>(
    @Volatile @JvmField var value: T,
    val trace: NoTrace
) {
    fun compareAndSet(expected: T, new: T): Boolean {
        var success: Boolean
        // Retry only while the current value is still the expected instance
        while (true) {
            success = UPDATER.compareAndSet(this, expected, new)
            if (success)
                break
            // Both the updater and this check compare by identity, not equals, so an equal but
            // distinct expected object makes the swap fail and ends the loop.
            if (UPDATER.get(this) !== expected)
                break
        }
        if (success && trace !== NO_TRACE) {
            val strResult = "CAS($expected, $new)"
            TraceLog.log(strResult)
        }
        return success
    }

    fun setValue(value: T) {
        this.value = value
        if (trace !== NO_TRACE) {
            val strResult = "set($value)"
            TraceLog.log(strResult)
        }
    }

    override fun toString() = value.toString()

    companion object {
        // newUpdater takes raw classes, so the cast to AtomicRef<*> and Any is unchecked. Because
        // T is erased, a value of any type fits.
        @Suppress("UNCHECKED_CAST")
        val UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            AtomicRef::class.java, Any::class.java, "value"
        ) as AtomicReferenceFieldUpdater<AtomicRef<*>, Any>
    }
}
