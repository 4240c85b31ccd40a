package app.cache

import La.e_2

internal object ClockHolder {
    // Time mark taken when this holder is first initialized
    val clock = TimeMark(System.nanoTime() - e_2.a)
}
