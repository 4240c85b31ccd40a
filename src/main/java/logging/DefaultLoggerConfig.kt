package logging

/**
 * The default config: minimum severity [LogDefaults.DEFAULT_SEVERITY], writing through a single
 * [AndroidLogger].
 */
open class DefaultLoggerConfig (config: LoggerConfig) : LoggerConfigBase(config) {

    companion object {
        /**
         * Built once at class load and shared by all users of the companion.
         */
        val defaultConfig = DefaultConfigImpl(
            LoggerConfig().apply {
                minSeverity = LogDefaults.DEFAULT_SEVERITY
                // Assigned directly to the field, bypassing the synchronized setter, which is fine
                // before publication.
                loggers = listOf<LogWriter>(AndroidLogger())
            }
        )
    }

    class DefaultConfigImpl(config: LoggerConfig) : DefaultLoggerConfig(config)
}
