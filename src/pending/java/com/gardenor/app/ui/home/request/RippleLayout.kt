/*
 * Shows an animated ripple with a status label for the playing and recording states, and hides
 * itself in any other state. A RippleView and a label are inflated into this layout. A looping
 * animator, built on attach, drives the ripple's radius offset. setCurrentState changes the label
 * text and its red end icon, starts or cancels that animator and sets visibility. The animator
 * exists only while the view is attached, so state changes made outside that time affect only the
 * label and visibility.
 */
package com.gardenor.app.ui.home.request

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.gardenor.app.R

class RippleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val rippleView: RippleView
    private val label: TextView

    private var animator: ValueAnimator? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_ripple, this, true)
        rippleView = view.findViewById(R.id.ripple)
        label = view.findViewById(R.id.ripple_text)

        // The animator is still null here, so this call only clears the label and sets the layout
        // to GONE; nothing animates until an active state is set.
        setCurrentState(STATE_INVISIBLE)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The offset runs from 0 to exactly one ring spacing, because RippleView draws a ring
        // every rippleGap starting at radius plus the offset. When a cycle restarts at 0, each
        // ring sits where its outer neighbour began, so the outward motion looks continuous.
        animator = ValueAnimator.ofFloat(0f, rippleView.rippleGap).apply {
            addUpdateListener {
                rippleView.setRippleRadiusOffset(it.animatedValue as Float)
            }
            duration = 1500
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
        // This covers a state set before attach: the animator did not exist then, so the start()
        // in setCurrentState did nothing.
        if (visibility == View.VISIBLE) animator?.start()
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        animator = null
        super.onDetachedFromWindow()
    }

    /**
     * Values other than the three constants match no branch and leave the view unchanged.
     */
    fun setCurrentState(state: Int) {
        when (state) {
            STATE_INVISIBLE -> {
                label.text = ""
                label.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

                animator?.cancel()

                visibility = View.GONE
            }
            STATE_PLAYING -> {
                label.text = label.context.getString(R.string.playing)
                AppCompatResources.getDrawable(label.context, R.drawable.ic_play).also {
                    if (it != null) {
                        label.setCompoundDrawablesWithIntrinsicBounds(null, null, it, null)
                        // Index 2 of compoundDrawables is the end (right) slot set on the line
                        // above; SRC_IN with red recolours the icon's opaque pixels.
                        val drawable = label.compoundDrawables[2]
                        drawable.colorFilter =
                            PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN)
                    }
                }

                animator?.start()

                visibility = View.VISIBLE
            }
            STATE_RECORDING -> {
                label.text = label.context.getString(R.string.recording)
                AppCompatResources.getDrawable(label.context, R.drawable.ic_recording).also {
                    if (it != null) {
                        label.setCompoundDrawablesWithIntrinsicBounds(null, null, it, null)
                        val drawable = label.compoundDrawables[2]
                        drawable.colorFilter =
                            PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN)
                    }
                }
                animator?.start()

                visibility = View.VISIBLE
            }
        }
    }

    companion object {
        const val STATE_INVISIBLE = 0
        const val STATE_PLAYING = 1
        const val STATE_RECORDING = 2
    }
}
