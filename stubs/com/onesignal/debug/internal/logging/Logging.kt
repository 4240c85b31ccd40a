// Stand-in for OneSignal's internal Logging (com.onesignal:OneSignal, not served here): holds the log level
// and the level from which OneSignal would show an alert; the stand-in logs nothing itself.
package com.onesignal.debug.internal.logging

import com.onesignal.debug.LogLevel

object Logging {
    private var logLevel = LogLevel.WARN
    private var visualLogLevel = LogLevel.NONE

    @JvmStatic
    fun getLogLevel(): LogLevel = logLevel

    @JvmStatic
    fun setLogLevel(value: LogLevel) {
        logLevel = value
    }

    @JvmStatic
    fun getVisualLogLevel(): LogLevel = visualLogLevel

    @JvmStatic
    fun setVisualLogLevel(value: LogLevel) {
        visualLogLevel = value
    }
}
