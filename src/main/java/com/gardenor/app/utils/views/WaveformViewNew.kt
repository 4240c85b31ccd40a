/*
 * Draws a recording's amplitude bars and tints the played share of them. setWaveform stores the
 * samples and restarts playback at zero, and setPlayback moves the position. Both only invalidate;
 * onDraw derives the bar sizes and the played count from these fields on each draw.
 */
package com.gardenor.app.utils.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Waveform of a finished recording: one vertical bar per amplitude sample, scaled to the loudest
 * sample. The bars before the playback position are drawn in the played colour.
 */
class WaveformViewNew @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private var samples: IntArray = IntArray(0)
    private var durationMs: Long = 0L
    private var playbackMs: Long = 0L

    private val playedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val pendingPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY }

    /** The recorded amplitudes and the length of the recording that they span. */
    fun setWaveform(samples: IntArray, durationMs: Long) {
        this.samples = samples
        this.durationMs = durationMs
        this.playbackMs = 0L
        invalidate()
    }

    /** Moves the played part of the waveform up to [positionMs]. */
    fun setPlayback(positionMs: Long) {
        playbackMs = positionMs
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (samples.isEmpty() || width == 0) return
        // The loudest sample becomes full height; when no sample is above zero the divisor falls
        // back to 1 rather than dividing by zero.
        val max = samples.maxOrNull()?.takeIf { it > 0 } ?: 1
        val barWidth = width.toFloat() / samples.size
        val centre = height / 2f
        // The product is computed as a Long before the cast, e.g. 200 samples at 7500 of 30000 ms
        // gives 200 * 7500 / 30000 = 50; a zero duration marks none as played.
        val playedBars = if (durationMs > 0) (samples.size * playbackMs / durationMs).toInt() else 0
        samples.forEachIndexed { i, amplitude ->
            val half = (amplitude.toFloat() / max) * centre
            val left = i * barWidth
            // Each bar fills 60% of its slot, leaving a gap before the next one.
            canvas.drawRect(
                left, centre - half, left + barWidth * 0.6f, centre + half,
                if (i < playedBars) playedPaint else pendingPaint
            )
        }
    }
}
