package logging

import android.util.Log

/**
 * Routes formatted log string to the default Android Logger
 * [Log], falling back to [ConsoleLogger] if that fails.
 */
class AndroidLogger : LogWriter() {
    val formatter: MessageFormatter = MessageFormatter
    val fallbackLogger = ConsoleLogger(formatter)

    override fun log(message: String) {
        // Formatted with no severity or message, so only the fixed text is produced.
        val formattedString: String = formatter.formatMessage(null, null)
        try {
            // The message is passed as the tag; any exception from Log, such as outside Android,
            // falls back to console output.
            Log.w(message, formattedString)
        } catch (e: Exception) {
            fallbackLogger.log(message)
        }
    }
}
