/*
 * Routes the OneSignal log level and alert level to the Logging settings; creating an instance
 * sets logging to WARN and turns alerts off.
 */
package app.logging

import com.onesignal.debug.IDebugManager
import com.onesignal.debug.LogLevel
import com.onesignal.debug.internal.logging.Logging

/**
 * Settings for the log level and the alert level of the logging.
 */
class LoggingSettings : IDebugManager {

    override var logLevel: LogLevel
        get() = Logging.getLogLevel()
        set(value) { Logging.setLogLevel(value) }

    override var alertLevel: LogLevel
        get() = Logging.getVisualLogLevel()
        set(value) { Logging.setVisualLogLevel(value) }

    init {
        //updating log levels
        logLevel = LogLevel.WARN
        alertLevel = LogLevel.NONE
    }
}
