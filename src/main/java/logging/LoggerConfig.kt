package logging

import co.touchlab.kermit.Severity

class LoggerConfig {
    @Volatile
    var minSeverity: Severity? = null

    // Exposed as a plain field so the property has no setter clashing with setLoggers.
    @JvmField
    @Volatile
    var loggers: List<LogWriter>? = null

    /**
     * Writes are serialized on this instance; reads go through the volatile field without locking.
     */
    fun setLoggers(loggers: List<LogWriter>) {
        synchronized(this) {
            this.loggers = loggers
        }
    }
}
