// Stand-in for net.gotev Speech's Logger (not served here): the library's log, over android.util.Log, that
// the tree's copy of the recognition listener writes to; messages below the log level are dropped.
package net.gotev.speech

import android.util.Log

object Logger {
    enum class LogLevel { DEBUG, INFO, ERROR, OFF }

    private const val TAG = "Speech"

    /**
     * Unlike the library's Logger, this stub has no setLogLevel, so the level stays ERROR. Debug
     * and info messages are therefore never logged.
     */
    @Volatile
    private var logLevel = LogLevel.ERROR

    @JvmStatic
    fun debug(tag: String, message: String) {
        if (logLevel <= LogLevel.DEBUG) Log.d(TAG, "$tag - $message")
    }

    @JvmStatic
    fun info(tag: String, message: String) {
        if (logLevel <= LogLevel.INFO) Log.i(TAG, "$tag - $message")
    }

    @JvmStatic
    fun error(tag: String, message: String, exception: Throwable?) {
        if (logLevel <= LogLevel.ERROR) Log.e(TAG, "$tag - $message", exception)
    }
}
