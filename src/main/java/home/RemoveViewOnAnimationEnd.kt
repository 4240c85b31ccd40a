/*
 * Animator listener that removes the given image view from the given parent once the animation
 * ends.
 */
package home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView

class RemoveViewOnAnimationEnd(val parent: ViewGroup?, val view: AppCompatImageView?) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // A null parent throws NullPointerException here when the animation ends.
        parent!!.removeView(view)
    }
}
