/*
 * Maps the scroll offset of a parent AppBarLayout onto this MotionLayout's transition progress, so
 * the layout animates as the bar collapses. It registers itself as the offset listener when
 * attached under an AppBarLayout and removes itself on detach.
 */
package com.gardenor.app.ui.home.browse.search

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.appbar.AppBarLayout

class CollapsibleToolbar(context: Context, attrs: AttributeSet?) : MotionLayout(context, attrs, 0),
        AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // The offset runs from 0 when expanded down to minus the scroll range when collapsed, so
        // an offset of -150 with a range of 300 gives progress 0.5.
        val seekPosition = -verticalOffset / appBarLayout!!.totalScrollRange.toFloat()
        progress = seekPosition
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val parentView = parent
        if (parentView is AppBarLayout) {
            // add the listener
            parentView.addOnOffsetChangedListener(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val parentView = parent
        if (parentView is AppBarLayout) {
            parentView.removeOnOffsetChangedListener(this)
        }
    }

}
