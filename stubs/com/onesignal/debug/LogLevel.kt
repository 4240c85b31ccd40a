// Stand-in for OneSignal's LogLevel (com.onesignal:OneSignal, not served here), least to most verbose.
package com.onesignal.debug

enum class LogLevel {
    NONE,
    FATAL,
    ERROR,
    WARN,
    INFO,
    DEBUG,
    VERBOSE,
}
