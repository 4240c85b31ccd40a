/*
 * CoordinatorLayout that acts both as a nested-scroll parent and as a nested-scroll child, so
 * scrolls from an inner scrolling view reach its own Behaviors and also an outer scrolling parent.
 * Most callbacks run the CoordinatorLayout handling and also forward the event through a
 * NestedScrollingChildHelper. For pre-scrolls, only what the Behaviors left over goes upward, and
 * the two consumptions are added for the caller. The overloads without a type hand over to the
 * typed ones with TYPE_TOUCH. Nested scrolling is switched on at construction, so forwarding needs
 * no further setup.
 */
package com.gardenor.app.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat.TYPE_TOUCH

class NestedCoordinatorLayout(context: Context, set: AttributeSet?) :
    CoordinatorLayout(context, set, 0), NestedScrollingChild {

    /**
     * Tracks the outer nested-scroll parent for this layout acting as a child; every outward
     * start, stop and dispatch goes through it.
     */
    private val nestedScrollHelper = NestedScrollingChildHelper(this)

    init {
        // While disabled, the helper's start and dispatch calls do nothing, so no scroll would
        // reach an outer parent.
        setNestedScrollingEnabled(true)
    }

    override fun isNestedScrollingEnabled(): Boolean =
        nestedScrollHelper.isNestedScrollingEnabled

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        nestedScrollHelper.isNestedScrollingEnabled = enabled
    }

    /**
     * The child methods without a type always refer to touch scrolls.
     */
    override fun hasNestedScrollingParent() =
        nestedScrollHelper.hasNestedScrollingParent(TYPE_TOUCH)

    override fun startNestedScroll(axes: Int) =
        nestedScrollHelper.startNestedScroll(axes, TYPE_TOUCH)

    override fun stopNestedScroll() {
        nestedScrollHelper.stopNestedScroll(TYPE_TOUCH)
    }

    override fun onNestedScroll(
        target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int
    ) {
        onNestedScroll(target,dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, TYPE_TOUCH)
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null)
    }

    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean {
        val accepted = onStartNestedScroll(child, target, nestedScrollAxes, 0)
        // True when either an outer parent or a Behavior takes the scroll, so the inner view keeps
        // sending events if either is listening.
        return startNestedScroll(nestedScrollAxes) || accepted
    }

    override fun onStopNestedScroll(target: View) {
        onStopNestedScroll(target, TYPE_TOUCH)
        stopNestedScroll()
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        val c = intArrayOf(0, 0)
        onNestedPreScroll(target, dx,dy, c, TYPE_TOUCH)

        val scall = intArrayOf(0, 0)
        dispatchNestedPreScroll(dx - c[0], dy - c[1], scall, null)

        consumed[0] = c[0] + scall[0]
        consumed[1] = c[1] + scall[1]

    }

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?
    ): Boolean {

        return nestedScrollHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, TYPE_TOUCH)
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?
    ): Boolean {
        return nestedScrollHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return nestedScrollHelper.dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return nestedScrollHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        // The CoordinatorLayout result is not used; the return value comes from the outer parent.
        super.onNestedFling(target, velocityX, velocityY, consumed)
        return nestedScrollHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        val handled = super.onNestedPreFling(target, velocityX, velocityY)
        // Both run every time, and the result is true if either handled the pre-fling.
        return nestedScrollHelper.dispatchNestedPreFling(velocityX, velocityY) || handled
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        val accepted = super.onStartNestedScroll(child, target, axes, type)
        // The outer parent is started for the same axes and type even when no Behavior accepts, so
        // events still flow when only the outer parent wants them.
        return nestedScrollHelper.startNestedScroll(axes, type) || accepted
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        super.onStopNestedScroll(target, type)
        // Ends the outer scroll of the same type after the Behaviors have been told.
        nestedScrollHelper.stopNestedScroll(type)
    }
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        val c = intArrayOf(0, 0)
        // Behaviors see the full dx/dy first, and their consumption is collected in c. The outer
        // parent is then offered what remains of dx/dy.
        super.onNestedPreScroll(target, dx, dy, c, type)

        val scall = intArrayOf(0, 0)
        // E.g. dy 30 with Behaviors taking 10 offers 20 upward; if the outer parent takes 5, the
        // caller sees consumed[1] = 15.
        nestedScrollHelper.dispatchNestedPreScroll(dx - c[0], dy - c[1], scall, null, type)

        consumed[0] = c[0] + scall[0]
        consumed[1] = c[1] + scall[1]
    }

    override fun onNestedScroll(
        target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int
    ) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
        // Forwards the full consumed and unconsumed distances upward after the Behaviors, with no
        // window offset tracked.
        nestedScrollHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type)
    }


    override fun onNestedScroll(
        target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray
    ) {
        // In this overload the outer parent gets the distances before the Behaviors, and the
        // consumed array goes only to the CoordinatorLayout call.
        nestedScrollHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type)
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)
    }

}
