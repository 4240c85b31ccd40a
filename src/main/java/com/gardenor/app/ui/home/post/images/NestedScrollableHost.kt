/*
 * Wraps one scrollable child inside a ViewPager2 page so that drags along the pager's axis reach
 * the child while it can still scroll that way. On each intercepted event it finds the nearest
 * ViewPager2 ancestor and toggles requestDisallowInterceptTouchEvent on its parent. The down
 * position saved on ACTION_DOWN is the reference for the deltas measured on ACTION_MOVE.
 */
package com.gardenor.app.ui.home.post.images

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class NestedScrollableHost(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var touchSlop = 0
    private var downX = 0f
    private var downY = 0f

    init {
        // touchSlop is the scaled distance in pixels that a move must exceed before the drag
        // direction is decided.
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    private fun getChild(): View? {
        return if (childCount != 0) getChildAt(0) else null
    }

    private val parentViewPager: ViewPager2?
        get() {
            var v = parent
            // Walks up the view tree and returns null when no ancestor is a ViewPager2.
            while (v !is ViewPager2 && v != null) {
                v = v?.parent
            }
            return v as ViewPager2?
        }

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // The sign is flipped because a finger moving by a negative delta scrolls content the
        // positive way: delta -1f gives direction 1, asking whether the child can scroll right or
        // down.
        val direction = -Math.signum(delta).toInt()
        when (orientation) {
            0 -> {
                return getChild()?.canScrollHorizontally(direction) ?: false
            }
            1 -> {
                return getChild()?.canScrollVertically(direction) ?: false
            }
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val parentViewPager = parentViewPager ?: return super.onInterceptTouchEvent(e)
        val orientation = parentViewPager.orientation
        val canChildScroll = canChildScroll(orientation,-1f) || canChildScroll(orientation,1f)
        if (!canChildScroll){
            return super.onInterceptTouchEvent(e)
        }
        when {
            e.action == MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                // Keep the parents from intercepting until the drag direction is known
                parent.requestDisallowInterceptTouchEvent(true)
            }
            e.action == MotionEvent.ACTION_MOVE -> {
                val dx = e.x - downX
                val dy = e.y - downY
                // Distance along the pager's axis is halved before comparing, so perpendicular
                // drags win more easily: in a horizontal pager, dx 40 and dy 25 give 20 against
                // 25, which the next checks treat as a vertical drag.
                val scaledDx = abs(dx) * if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) .5f else 1f
                val scaledDy = abs(dy) * if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) 1f else .5f
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    if (orientation == ViewPager2.ORIENTATION_HORIZONTAL == scaledDy > scaledDx){
                        // The drag is perpendicular to the ViewPager2 orientation; let the parents intercept
                        parent.requestDisallowInterceptTouchEvent(false)
                    }else if (canChildScroll(orientation,if (orientation == ViewPager2.ORIENTATION_HORIZONTAL ) dx else dy)){
                        // We have to allow the child to control the events
                        parent.requestDisallowInterceptTouchEvent(true)
                    }else{
                        parent.requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
