/*
 * Holds fixed lists of recording choices: two file extensions, six sample rates, six bit rates and
 * two channel counts, with stereo listed first.
 */
package app.util2

object AudioFormats {
    val audioExtensions: List<String> = listOf("m4a", "3gp")

    val sampleRates: List<Int> = listOf(
        8000,
        16000,
        22050,
        32000,
        44100,
        48000
    )

    val bitRates: List<Int> = listOf(
        24000,
        48000,
        96000,
        128000,
        192000,
        256000
    )

    val channelCounts: List<Int> = listOf(2, 1)
}
