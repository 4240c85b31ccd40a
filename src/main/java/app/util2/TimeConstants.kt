package app.util2

import java.util.concurrent.TimeUnit

/**
 * Durations in milliseconds, e.g. threeMinutesMillis is 180000.
 */
object TimeConstants {
    /**
     * A [TimeUnit.MILLISECONDS] constant for 3 minutes.
     */
    val threeMinutesMillis: Long = TimeUnit.MINUTES.toMillis(3)

    /**
     * A [TimeUnit.MILLISECONDS] constant for 1 second.
     */
    val oneSecondMillis: Long = TimeUnit.SECONDS.toMillis(1)
}
