/*
 * Process-wide logging state: a shared lock object and a volatile tag.
 */
package logging

object LoggingState {
    val lock = Any()

    @Volatile
    var tag: String = ""
}
