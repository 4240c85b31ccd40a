/*
 * Creates atomic references and long counters with tracing set to NO_TRACE.
 */
package atomic

import atomic.TraceLog.NoTrace.Companion.NO_TRACE

object AtomicFactory {
    fun <T> createRef(value: T): AtomicRef<T> = AtomicRef(value, NO_TRACE)

    fun createLongRef(value: Long): AtomicLongRef = AtomicLongRef(value, NO_TRACE)
}
