/*
 * Vertical layout with a TextView and a toggle ImageButton that cuts long text to
 * maxCollapsedLines lines and opens it to full height with an animated height change. setText
 * flags a fresh measure, and onMeasure then measures the text uncapped. When the text runs past
 * the limit, onMeasure records the full text height, caps the lines while expanded is true, shows
 * the button and stores the resulting height. A click flips expanded (false shows all lines, true
 * the capped text) and runs HeightAnimation between the current height and the target,
 * intercepting touches until it ends. The inflated children must carry the ids expandable_text and
 * expand_collapse.
 */
package com.gardenor.app.utils.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseBooleanArray
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.gardenor.app.R

class ExpandableTextView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs),
    View.OnClickListener {
    /**
     * Set from the expandable_text child in onFinishInflate; null before inflation finishes.
     */
    var textView: TextView? = null
        private set

    fun setOnExpandStateChangeListener(listener: OnExpandStateChangeListener) {}
    private var unfoldedDrawable: Drawable?
    private var foldedDrawable: Drawable?
    private val maxCollapsedLines: Int
    /**
     * In milliseconds, from animDuration, and used as HeightAnimation's duration.
     */
    private val animationDuration: Int
    private var toggleButton: ImageButton? = null
    /**
     * While true the text is capped at maxCollapsedLines and unfoldedDrawable is shown; a click
     * flips it to false to reveal every line.
     */
    private var expanded = true
    /**
     * Text alpha at the start of a toggle, from animAlphaStart; HeightAnimation raises it to 1
     * over the run.
     */
    private val collapsedAlpha: Float
    /**
     * True from a click until the height animation ends; onInterceptTouchEvent swallows touches
     * meanwhile.
     */
    private var animating = false
    private var position = 0
    /**
     * When non-null, onClick stores the new expanded value in it under position.
     */
    private var expandedStates: SparseBooleanArray? = null
    /**
     * Set by setText and cleared at the start of the next onMeasure, so later layouts, including
     * those during the animation, take the plain path.
     */
    private var needsMeasure = false
    /**
     * Layout height measured with the text capped; a click that sets expanded back to true
     * animates to it.
     */
    private var expandedHeight = 0
    /**
     * Full uncapped text height plus the TextView's compound top and bottom padding; the reveal
     * target is height + extraHeight - textView.height.
     */
    private var extraHeight = 0
    /**
     * Layout height minus TextView height after layout, subtracted from each animated height to
     * get the TextView's maxHeight.
     */
    private var verticalPadding = 0
    override fun setOrientation(orientation: Int) {
        if (LinearLayout.HORIZONTAL == orientation) {
            throw IllegalArgumentException("ExpandableTextView only supports Vertical Orientation.")
        }
        super.setOrientation(orientation)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        textView = findViewById(R.id.expandable_text)
        (textView as TextView).setOnClickListener(this)
        toggleButton = findViewById(R.id.expand_collapse)
        // The icon matches expanded at inflation time, which starts true.
        toggleButton!!.setImageDrawable(if (expanded) unfoldedDrawable else foldedDrawable)
        toggleButton!!.setOnClickListener(this)
    }

    fun setText(text: CharSequence?) {
        needsMeasure = true
        // Lets the layout size itself to the new text again after a toggle animation.
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        (textView as TextView).text = text
        // Empty or null text hides the whole layout, and non-empty text shows it again.
        visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
    }

    val text: CharSequence
        get() = if (textView == null) "" else (textView as TextView).text

    override fun onClick(view: View) {
        // Clicks do nothing while the button is GONE, which onMeasure leaves it as when the text
        // fits within maxCollapsedLines.
        if (toggleButton!!.visibility != VISIBLE) return
        expanded = !expanded
        toggleButton!!.setImageDrawable(if (expanded) unfoldedDrawable else foldedDrawable)
        if (expandedStates != null) expandedStates!!.put(position, expanded)
        animating = true
        // Revealing targets height + extraHeight - textView.height, e.g. 200 + 400 - 120 = 480;
        // capping returns to the saved expandedHeight.
        val animation: Animation = if (expanded) HeightAnimation(
            this, height, expandedHeight
        ) else HeightAnimation(
            this,
            height,
            height + extraHeight - textView!!.height
        )
        animation.fillAfter = true
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // The text drops to collapsedAlpha as the run starts, and HeightAnimation fades it
                // back to 1.
                applyAlphaAnimation(textView, collapsedAlpha)
            }

            override fun onAnimationEnd(animation: Animation) {
                // The height stays at the last value HeightAnimation wrote to layoutParams after
                // the animation is cleared.
                clearAnimation()
                animating = false
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        // Drops any animation still attached before the new one starts.
        clearAnimation()
        startAnimation(animation)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return animating
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Without a pending setText, or while GONE, measuring is left to LinearLayout, so layouts
        // during the animation keep the heights HeightAnimation sets.
        if (!needsMeasure || this.visibility == GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return  /* Nothing to do */
        }
        needsMeasure = false
        // Hiding the button and lifting the line cap makes this first pass measure the text at
        // full length.
        toggleButton!!.visibility = GONE
        textView!!.maxLines = Int.MAX_VALUE
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Text within the limit stops here, with the button GONE and no cap.
        if (textView!!.lineCount <= maxCollapsedLines) return
        // getLineTop(lineCount) is the bottom of the last line, i.e. the full text height in
        // pixels.
        val textLineCount = textView!!.layout.getLineTop(textView!!.lineCount)
        val textVerticalPadding =
            textView!!.compoundPaddingTop + textView!!.compoundPaddingBottom
        extraHeight = textLineCount + textVerticalPadding
        if (expanded) textView!!.maxLines = maxCollapsedLines
        toggleButton!!.visibility = VISIBLE
        // This second pass, with the cap and the button in place, gives the capped layout height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (expanded) {
            // Remember the space between the text and the bottom of this layout once laid out
            textView!!.post { verticalPadding = height - textView!!.height }
            expandedHeight = measuredHeight
        }
    }



    interface OnExpandStateChangeListener

    private inner class HeightAnimation(
        private val parent: ExpandableTextView, start: Int, end: Int
    ) : Animation() {
        private val start: Int
        private val end: Int

        init {
            this.start = start
            this.end = end
            duration = animationDuration.toLong()
        }

        override fun applyTransformation(interpolatedTime: Float, transformation: Transformation) {
            // Linear interpolation, e.g. start 200, end 480 at interpolatedTime 0.5 gives 340.
            val value = ((end - start) * interpolatedTime + start).toInt()
            // The TextView's maxHeight follows the layout height less verticalPadding, so the
            // visible text grows or shrinks in step.
            textView!!.maxHeight = value - verticalPadding
            if (collapsedAlpha != 1f)
                // Runs from collapsedAlpha to 1, e.g. 0.7 + 0.3 * 0.5 = 0.85 halfway.
                applyAlphaAnimation(textView, collapsedAlpha + (1f - collapsedAlpha) * interpolatedTime)
            // Writing the height and requesting layout resizes this view on every frame.
            parent.layoutParams.height = value
            parent.requestLayout()
        }

        override fun willChangeBounds(): Boolean {
            return true
        }

    }

    companion object{
        private fun applyAlphaAnimation(view: View?, alpha: Float) {
            // Throws a NullPointerException if the view is null.
            view!!.alpha = alpha
        }
    }



    init {
        val ta = getContext().obtainStyledAttributes(
            attrs,
            R.styleable.ExpandableTextView, 0, 0
        )

        // Defaults when the attributes are absent: 8 lines, 300 ms and 0.7 alpha.
        maxCollapsedLines = ta.getInt(R.styleable.ExpandableTextView_maxCollapsedLines, 8)
        animationDuration = ta.getInt(R.styleable.ExpandableTextView_animDuration, 300)
        collapsedAlpha = ta.getFloat(R.styleable.ExpandableTextView_animAlphaStart, 0.7f)
        unfoldedDrawable = ta.getDrawable(R.styleable.ExpandableTextView_expandDrawable)
        foldedDrawable = ta.getDrawable(R.styleable.ExpandableTextView_collapseDrawable)
        // Missing drawable attributes fall back to the expand_more and expand_less resources.
        if (unfoldedDrawable == null) {
            unfoldedDrawable = getContext().resources.getDrawable(
                R.drawable.baseline_expand_more_24,
                getContext().theme
            )
        }
        if (foldedDrawable == null) {
            foldedDrawable = getContext().resources.getDrawable(
                R.drawable.baseline_expand_less_24,
                getContext().theme
            )
        }

        ta.recycle()
        orientation = VERTICAL
        // Starts hidden until setText receives non-empty text.
        visibility = GONE
    }
}
