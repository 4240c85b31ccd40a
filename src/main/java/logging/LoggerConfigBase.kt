package logging

/**
 * Base holder for a [LoggerConfig].
 */
open class LoggerConfigBase(val config: LoggerConfig)
