package app.dto

import app.annotations.Alias

/**
 * Waveform shape with a height, a width and a list of integer samples.
 */
data class Waveform(
    @Alias("height") val height: Int,
    @Alias("samples") val samples: List<Int>,
    @Alias("width") val width: Int,
)
