/*
 * Copies each animation frame's value onto the view's vertical offset, so the view follows
 * whatever range the animator runs over.
 */
package viewsupport

import android.animation.ValueAnimator
import android.view.View

/**
 * BottomNavLayoutBehavior's animator listener: moves the view to the animated translationY.
 */
class TranslationUpdateListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast assumes a float animator; an animator producing ints or objects makes this line
        // throw ClassCastException.
        view.translationY = animation.animatedValue as Float
    }
}
