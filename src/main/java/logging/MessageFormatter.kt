/*
 * Builds a log line from an optional "Severity: " prefix, then "(message) " when the message is
 * non-empty, then a fixed sentence; with both inputs null only the sentence is returned. Example:
 * Warn and "x" give "Warn: (x) " plus the sentence.
 */
package logging

import co.touchlab.kermit.Severity

object MessageFormatter {
    fun formatMessage(severity: Severity?, message: String?): String {
        return if (severity != null || message != null) StringBuilder().apply {
            if (severity != null) {
                append(severity.toString() + ":")
                append(" ")
            }
            if (message != null && message.isNotEmpty()) {
                append("($message)")
                append(" ")
            }
            append("Local-only request made with no cache or source of truth configured")
        }.toString()
        else "Local-only request made with no cache or source of truth configured"
    }
}
