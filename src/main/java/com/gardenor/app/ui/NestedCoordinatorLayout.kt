/*
 * A CoordinatorLayout that receives nested scroll events from its descendants and also
 * re-dispatches them to its own nested scrolling parent through a NestedScrollingChildHelper, so a
 * scroll chain can pass through it. Most incoming callbacks first run the CoordinatorLayout
 * handling and then forward through the helper. Pre-scroll consumption from both sides is summed
 * into the caller's array. Start and fling results are combined with a non-short-circuit or, so
 * either side can claim the event. The helper keeps the enabled flag and the current parent for
 * each scroll type, so a start must come before dispatches for that type, and a stop ends it.
 */
package com.gardenor.app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.NestedScrollingChildHelper
import com.gardenor.app.R

/**
 * CoordinatorLayout that also acts as a nested scrolling child, passing the nested scroll
 * events it receives on to its own nested scrolling parent.
 */
class NestedCoordinatorLayout(context: Context,
                              attrs: AttributeSet?) : CoordinatorLayout(context,
        attrs,
        R.attr.coordinatorLayoutStyle),
        androidx.core.view.NestedScrollingChild {

    /**
     * Holds the enabled state and the outer parent reference. Every NestedScrollingChild method in
     * this class delegates to it.
     */
    private val scrollHelper: NestedScrollingChildHelper = NestedScrollingChildHelper(this)

    init {
        // The helper ignores start and dispatch calls until it is enabled. This setter routes to
        // setNestedScrollingEnabled, which uses scrollHelper, so the field must be declared above
        // this block.
        isNestedScrollingEnabled = true
    }

    /**
     * A type-aware outward dispatch used by the typed onNestedScroll overloads, because the
     * NestedScrollingChild interface version takes no scroll type. It returns true when a parent
     * received the dispatch.
     */
    fun dispatchNestedScrollInternal(dxConsumed: Int,
                                     dyConsumed: Int,
                                     dxUnconsumed: Int,
                                     dyUnconsumed: Int,
                                     offsetInWindow: IntArray?,
                                     type: Int): Boolean {
        return scrollHelper.dispatchNestedScroll(dxConsumed, dyConsumed,
                dxUnconsumed, dyUnconsumed,
                null, type)
    }

    override fun dispatchNestedFling(velocityX: Float,
                                     velocityY: Float,
                                     consumed: Boolean): Boolean {
        return scrollHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun dispatchNestedPreFling(velocityX: Float,
                                        velocityY: Float): Boolean {
        return scrollHelper.dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun dispatchNestedPreScroll(dx: Int,
                                         dy: Int,
                                         consumed: IntArray?,
                                         offsetInWindow: IntArray?): Boolean {
        return scrollHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
    }

    override fun dispatchNestedScroll(dxConsumed: Int,
                                      dyConsumed: Int,
                                      dxUnconsumed: Int,
                                      dyUnconsumed: Int,
                                      offsetInWindow: IntArray?): Boolean {
        return scrollHelper.dispatchNestedScroll(dxConsumed,
                dyConsumed,
                dxUnconsumed,
                dyUnconsumed,
                offsetInWindow)
    }

    override fun hasNestedScrollingParent(): Boolean {
        return scrollHelper.hasNestedScrollingParent()
    }

    /**
     * Finishes the CoordinatorLayout's own handling first, then releases the helper's parent for
     * this input type so a later start can bind a parent again.
     */
    override fun onStopNestedScroll(target: View, type: Int) {
        super.onStopNestedScroll(target, type)
        scrollHelper.stopNestedScroll(type)
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return scrollHelper.isNestedScrollingEnabled
    }

    /**
     * Behaviors and the outer parent each receive the full dx and dy, not a remainder, and their
     * results are added together. For example, if behaviors take 10 px of dy and the parent takes
     * 4 px, 14 px is reported as consumed.
     */
    override fun onNestedPreScroll(target: View,
                                   dx: Int,
                                   dy: Int,
                                   consumed: IntArray,
                                   type: Int) {
        val parentConsumed: IntArray = intArrayOf(0, 0)

        super.onNestedPreScroll(target, dx, dy, parentConsumed, type)

        val childConsumed: IntArray = intArrayOf(0, 0)
        scrollHelper.dispatchNestedPreScroll(dx, dy, childConsumed, null, type)

        consumed[0] = parentConsumed[0] + childConsumed[0]
        consumed[1] = parentConsumed[1] + childConsumed[1]
    }

    /**
     * This overload dispatches outward before the CoordinatorLayout behaviors run. The consumed
     * array is handed only to super, so it does not include anything the outer parent takes.
     */
    override fun onNestedScroll(target: View,
                                dxConsumed: Int,
                                dyConsumed: Int,
                                dxUnconsumed: Int,
                                dyUnconsumed: Int,
                                type: Int,
                                consumed: IntArray) {

        this.dispatchNestedScrollInternal(dxConsumed,
                dyConsumed,
                dxUnconsumed,
                dyUnconsumed,
                null, type)

        super.onNestedScroll(target,
                dxConsumed,
                dyConsumed,
                dxUnconsumed,
                dyUnconsumed,
                type,
                consumed)
    }

    override fun onNestedScroll(target: View,
                                dxConsumed: Int,
                                dyConsumed: Int,
                                dxUnconsumed: Int,
                                dyUnconsumed: Int,
                                type: Int) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
        this.dispatchNestedScrollInternal(dxConsumed,
                dyConsumed,
                dxUnconsumed,
                dyUnconsumed,
                null, type)
    }

    /**
     * Because or does not short-circuit, the helper always tries to start with its own parent,
     * even when a behavior already accepted. Returning true keeps this view receiving the scroll
     * if either side wants it.
     */
    override fun onStartNestedScroll(child: View,
                                     target: View,
                                     axes: Int,
                                     type: Int): Boolean {
        return super.onStartNestedScroll(child, target, axes, type) or
                scrollHelper.startNestedScroll(axes, type)
    }

    /**
     * Both the behaviors and the outer parent see the fling, and the result is true if either
     * consumed it.
     */
    override fun onNestedFling(target: View,
                               velocityX: Float,
                               velocityY: Float,
                               consumed: Boolean): Boolean {
        return super.onNestedFling(target, velocityX, velocityY, consumed) or
                scrollHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun onNestedPreFling(target: View,
                                  velocityX: Float,
                                  velocityY: Float): Boolean {
        return super.onNestedPreFling(target, velocityX, velocityY) or
                scrollHelper.dispatchNestedPreFling(velocityX, velocityY)
    }

    /**
     * The untyped overloads below come from the older nested scrolling parent interface. They
     * mirror their typed versions, using the touch input type 0.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        val parentConsumed: IntArray = intArrayOf(0, 0)

        super.onNestedPreScroll(target, dx, dy, parentConsumed)

        val childConsumed: IntArray = intArrayOf(0, 0)
        scrollHelper.dispatchNestedPreScroll(dx, dy, childConsumed, null)

        consumed[0] = parentConsumed[0] + childConsumed[0]
        consumed[1] = parentConsumed[1] + childConsumed[1]
    }

    override fun onNestedScroll(target: View, dxConsumed: Int,
                                dyConsumed: Int, dxUnconsumed: Int,
                                dyUnconsumed: Int) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed)
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null)
    }

    override fun onStartNestedScroll(child: View,
                                     target: View,
                                     axes: Int): Boolean {
        return onStartNestedScroll(child, target, axes, 0) or
                scrollHelper.startNestedScroll(axes, 0)
    }

    override fun onStopNestedScroll(target: View) {
        onStopNestedScroll(target, 0)
        stopNestedScroll()
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        scrollHelper.setNestedScrollingEnabled(enabled)
    }

    /**
     * Interface calls that carry no type are treated as touch scrolls, type 0, for both start and
     * stop.
     */
    override fun startNestedScroll(axes: Int): Boolean {
        return scrollHelper.startNestedScroll(axes, 0)
    }

    override fun stopNestedScroll() {
        scrollHelper.stopNestedScroll(0)
    }
}
