// Stand-in for OneSignal's IDebugManager (com.onesignal:OneSignal, not served here): the log level and the
// alert level that the tree's copy of its debug manager (app.logging.LoggingSettings) sets.
package com.onesignal.debug

interface IDebugManager {
    var logLevel: LogLevel

    var alertLevel: LogLevel
}
