/*
 * Holds the samples and duration together so the waveform update can be posted as a Runnable and
 * run later against the view.
 */
package waveform

import com.gardenor.app.utils.views.WaveformViewNew

/** Hands a recording's amplitudes and its length to the waveform view, once the view is laid out. */
class WaveformUpdateTask(
    private val view: WaveformViewNew,
    private val samples: IntArray,
    private val durationMs: Long
) : Runnable {
    override fun run() = view.setWaveform(samples, durationMs)
}
