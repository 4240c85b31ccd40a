package atomic

/**
 * Trace sink; logged events are discarded.
 */
open class TraceLog {
    companion object {
        fun log(event: String) {
            // no-op
        }
    }

    /**
     * The private constructor makes NO_TRACE the only NoTrace instance, which is what the identity
     * checks in the ref classes rely on.
     */
    class NoTrace private constructor() : TraceLog() {
        companion object {
            val NO_TRACE = NoTrace()
        }
    }
}
