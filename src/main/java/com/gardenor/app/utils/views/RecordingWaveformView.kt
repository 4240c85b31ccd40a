/*
 * Always draws one grey horizontal line across the full width at half the height. It keeps no
 * data, so only a resize or invalidate changes what it shows.
 */
package com.gardenor.app.utils.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The recorder screen's live waveform area. Nothing feeds it amplitudes, so it draws its
 * resting state: a centre line.
 */
class RecordingWaveformView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        strokeWidth = 2f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // For example, a 100 px tall view draws the line at y = 50.
        val centre = height / 2f
        canvas.drawLine(0f, centre, width.toFloat(), centre, linePaint)
    }
}
