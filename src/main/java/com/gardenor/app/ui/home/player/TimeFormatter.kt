/*
 * Turns a millisecond count into clock text, dropping fractions of a second: mm:ss under an hour,
 * hh:mm:ss otherwise; for example, 3725000 gives 01:02:05.
 */
package com.gardenor.app.ui.home.player

object TimeFormatter : (Float) -> String {
    override operator fun invoke(p1: Float): String {
        val totalSeconds: Long = (p1 / 1000).toLong()
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return if (hours == 0L) {
            java.lang.String.format("%02d:%02d", minutes, seconds)
        } else {
            java.lang.String.format("%02d:%02d:%02d", hours, minutes, seconds)
        }
    }
}
