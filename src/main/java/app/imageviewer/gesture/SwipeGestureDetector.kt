/*
 * Pairs a SwipeDirection callback with touch-tracking fields and the device's scaled touch slop,
 * which init reads once from the context's ViewConfiguration.
 */
package app.imageviewer.gesture

import android.content.Context
import android.view.ViewConfiguration
import com.stfalcon.imageviewer.common.gestures.direction.SwipeDirection

internal class SwipeGestureDetector(
    context: Context,
    private val swipeListener: (SwipeDirection) -> Unit
) {
    private var downX = 0f
    private var downY = 0f
    private var swiping = false
    private val touchSlop: Int

    init {
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop
    }
}
