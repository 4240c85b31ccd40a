/*
 * A ProgressBar whose onDraw never calls super, so the default bar is replaced by a fixed table of
 * bar heights; progress and max only count the played bars. Setting animating does not invalidate
 * by itself, so the pulse starts at the next draw.
 */
package com.gardenor.app.utils.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * Horizontal progress bar drawn as a row of bars: the bars up to the current progress (out of
 * max) are drawn in the played colour. While [animating], the bars pulse by frame.
 */
class WaveformProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {

    @JvmField
    var animating: Boolean = false

    private val playedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val pendingPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY }

    override fun onDraw(canvas: Canvas) {
        if (width == 0) return
        val bars = BAR_HEIGHTS.size
        val barWidth = width.toFloat() / bars
        val centre = height / 2f
        // Integer share of the bars: progress 45 of max 100 with 10 bars gives 450 / 100 = 4; max
        // 0 draws none as played.
        val played = if (max > 0) bars * progress / max else 0
        // The phase moves one step per 120 ms of drawing time and rotates which table height each
        // bar takes.
        val phase = if (animating) (drawingTime / 120L % bars).toInt() else 0
        for (i in 0 until bars) {
            val half = BAR_HEIGHTS[(i + phase) % bars] * centre
            val left = i * barWidth
            canvas.drawRect(
                left, centre - half, left + barWidth * 0.6f, centre + half,
                if (i < played) playedPaint else pendingPaint
            )
        }
        // While animating, each draw requests another frame, so the loop ends only once animating
        // is false.
        if (animating) postInvalidateOnAnimation()
    }

    private companion object {
        val BAR_HEIGHTS = floatArrayOf(0.3f, 0.6f, 0.9f, 0.5f, 0.7f, 1f, 0.4f, 0.8f, 0.5f, 0.3f)
    }
}
