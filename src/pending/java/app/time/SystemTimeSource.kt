/*
 * Supplies the current wall-clock time in milliseconds from System.currentTimeMillis.
 */
package app.time

import clock.TimeSource

class SystemTimeSource : TimeSource {
    override fun getCurrentTimeMillis(): Long {
        return System.currentTimeMillis()
    }
}
