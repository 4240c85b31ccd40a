/*
 * Waveform data: a width and height plus a list of integer samples.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class Waveform(
    @SerializedName("height") val height: Int,
    @SerializedName("samples") val samples: List<Int>,
    @SerializedName("width") val width: Int,
)
