/*
 * Prints each message to standard output after formatting it at Warn severity through the supplied
 * formatter.
 */
package logging

import co.touchlab.kermit.Severity

class ConsoleLogger(messageStringFormatter: MessageFormatter) : LogWriter() {
    val formatter = messageStringFormatter
    override fun log(message: String) {
        val formattedMessage = formatter.formatMessage(Severity.Warn, message)
        println(formattedMessage)
    }
}
