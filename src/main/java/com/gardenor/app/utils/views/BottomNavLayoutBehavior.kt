/*
 * Slides a bottom view down and back up as vertical nested scrolls pass through its
 * CoordinatorLayout, and places snackbars against the view's top edge when one is reported as a
 * dependency. Each pre-scroll adds dy to the child's translationY, clamped between 0 (fully shown)
 * and the child's height (fully hidden). When the scroll stops, animateChild runs one shared
 * ValueAnimator to whichever end is nearer. A new nested scroll cancels that animator, so a drag
 * takes over from wherever the slide stopped. Each animateChild call reuses the animator and
 * replaces its visibility listeners.
 */
package com.gardenor.app.utils.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import com.google.android.material.snackbar.Snackbar
import kotlin.math.max
import kotlin.math.min
import viewsupport.TranslationUpdateListener

class BottomNavLayoutBehavior<V : View>(context: Context, attrs: AttributeSet) :
    CoordinatorLayout.Behavior<V>(context, attrs) {


    /**
     * Gate for the snap in onStopNestedScroll; as a constant true it never blocks it.
     */
    private val snapEnabled = true
    /**
     * Holds the type passed to onStartNestedScroll (ViewCompat uses 0 for touch and 1 for
     * non-touch), which onStopNestedScroll reads back.
     */
    private var nestedScrollAxes = 0
    /**
     * Created on the first animateChild call and kept for reuse; null until then.
     */
    private var translationAnimator: ValueAnimator? = null


    @SuppressLint("RestrictedApi")
    override fun onDependentViewChanged(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        // The snackbar's anchor and gravity point at the child's top edge, so it sits above the
        // child instead of in its own default spot.
        if (dependency is Snackbar.SnackbarLayout){
            (dependency.layoutParams as? CoordinatorLayout.LayoutParams)?.also {params->
                params.anchorId = child.id
                params.anchorGravity = Gravity.TOP
                params.gravity = Gravity.TOP
                dependency.layoutParams = params
            }
        }
        // False because only the snackbar's params change here, never the child's size or
        // position.
        return false
    }

    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // Positive dy pushes the child down and negative dy pulls it back; e.g. height 56,
        // translationY 50, dy 10 gives min(56, 60) = 56, fully hidden. consumed is left untouched,
        // so the scrolling view still gets the whole dy.
        child.translationY = max(0f, min(child.height.toFloat(), child.translationY + dy))
    }


    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // Only a purely vertical scroll passes; a value that combines both axes also fails this
        // check.
        if (axes != ViewCompat.SCROLL_AXIS_VERTICAL){
            return false
        }

        if (target is NestedScrollView){
            return false
        }

        nestedScrollAxes = type
        // Stopping a running snap lets the new drag continue from the current translationY.
        translationAnimator?.cancel()
        return true
    }


    /**
     * Snaps the child to fully shown or fully hidden once the scroll stops.
     */
    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, type: Int) {
        // After a touch start (stored 0) this never returns early; after a non-touch start (stored
        // 1) it snaps only when the stop is also non-touch.
        if (!snapEnabled || (nestedScrollAxes != ViewCompat.SCROLL_AXIS_NONE && type != ViewCompat.TYPE_NON_TOUCH)) {
            return
        }

        // Half the height or more counts as hidden; e.g. height 56 hides at translationY 28 and
        // shows at 27.
        if (child.translationY >= child.height * 0.5f) {
            animateChild(child, false, null)
        } else {

            animateChild(child, true, null)
        }
    }


    /**
     * visible picks the end value, 0 or the child's height; hideOnEnd true makes the child GONE at
     * the end, while false or null makes it VISIBLE at start and end.
     */
    fun animateChild(child: View, visible : Boolean, hideOnEnd : Boolean?) {

        var animator = translationAnimator
        when (animator) {
            null -> {
                animator = ValueAnimator().apply {
                    interpolator = DecelerateInterpolator()
                    duration =  250L
                    translationAnimator = this
                }
                // The update listener is added only when the animator is created, so it stays
                // bound to the child from that first call.
                animator.addUpdateListener(TranslationUpdateListener(child))
            }
            else -> {
                // cancel() also calls onAnimationEnd on the old listeners, so the previous run's
                // visibility rule is applied before the new run starts.
                animator.cancel()
            }
        }

        // Starting from the current translationY lets a half-finished drag or slide continue
        // without a jump.
        val startValue = child.translationY
        val endValue = if (visible) 0f else child.height.toFloat()

        translationAnimator?.setFloatValues(startValue, endValue)

        // removeAllListeners clears only the Animator listeners (the visibility ones), not the
        // update listener, so translation updates keep flowing.
        translationAnimator?.removeAllListeners()
        translationAnimator?.addListener(VisibilityEndListener(hideOnEnd, child))
        translationAnimator?.addListener(VisibilityStartListener(hideOnEnd, child))
        translationAnimator?.start()

    }


    /**
     * GONE only when hideView is exactly true; false or null ends VISIBLE.
     */
    internal class VisibilityEndListener(val hideView : Boolean?, val view : View) : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) {}

        override fun onAnimationEnd(animation: Animator?) {
            if (hideView == true) view.visibility =  View.GONE
            else view.visibility = View.VISIBLE
        }

        override fun onAnimationCancel(animation: Animator?) {}

        override fun onAnimationStart(animation: Animator?) {}

    }

    internal class VisibilityStartListener(val hideView: Boolean?, val view: View): Animator.AnimatorListener{
        override fun onAnimationRepeat(animation: Animator?) {
        }

        override fun onAnimationEnd(animation: Animator?) {
        }

        override fun onAnimationCancel(animation: Animator?) {
        }

        override fun onAnimationStart(animation: Animator?) {
            // Makes the view visible before it slides in, unless this run is meant to hide it.
            if(hideView != true) view.visibility = View.VISIBLE
        }

    }
}
