package app.cache

import kotlin.time.TimeSource

internal object ClockHolder {
    // Time mark taken when this holder is first initialized
    val clock = TimeSource.Monotonic.markNow()
}
