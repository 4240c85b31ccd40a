/*
 * Shows a description rendered from tagged text, cut to two lines and, when enabled, ended by a
 * tappable suffix. setDescription sets the line limit, click callback and suffix flag before
 * assigning the text. Once the layout holds more lines than the limit, onLayout rebuilds the text
 * as the start of the content followed by an ellipsis and the suffix. scrollTo is overridden to do
 * nothing, so the text is never scrolled.
 */
package com.gardenor.app.utils.views

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.gardenor.app.utils.renderTaggedText
import textformat.TaggedTextRenderer
import viewsupport.SuffixClickSpan
import viewsupport.SuffixInitializer

/** TextView that cuts its text after a number of lines, ending it with an ellipsis and an optional clickable suffix. */
class NonScrollTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : androidx.appcompat.widget.AppCompatTextView(context, attrs, 0) {
    /**
     * Int.MAX_VALUE until setDescription sets 2, so no cut happens before that.
     */
    private var collapsedLines = Int.MAX_VALUE
    /**
     * lazy computes the suffix on first read and keeps it.
     */
    private val suffixLazy = lazy(SuffixInitializer(this))
    private val suffix: String get() = suffixLazy.value

    private var suffixClickable = false
    /**
     * Holds setDescription's onRead callback.
     */
    internal var onSuffixClick: () -> Unit = {}
    private val suffixSpan = SuffixClickSpan(this)

    @SuppressLint("DrawAllocation")
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (layout != null && lineCount > collapsedLines) {
            val addFront = collapsedLines - 1
            // addFront is the index of the last allowed line; e.g. if that line ends at offset 120
            // and the suffix has 9 characters, the cut falls at 120 - 9 - 3 = 108, and never below
            // 0.
            val boundary = (layout.getLineVisibleEnd(addFront) - suffix.length - 3).coerceAtLeast(0)
            val s = SpannableStringBuilder().append(text.subSequence(0, boundary)).append(Typography.ellipsis)
                .append(if (suffixClickable) suffix else "")
            val spanString = SpannableString(s)
            if (suffixClickable) {
                // The span covers exactly the trailing suffix, and LinkMovementMethod makes it
                // respond to taps.
                spanString.setSpan(
                    suffixSpan,
                    spanString.length - suffix.length,
                    spanString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                movementMethod = LinkMovementMethod.getInstance()
            }
            text = spanString
        }
    }

    override fun scrollTo(x: Int, y: Int) {
        // Ignore scroll requests
    }

    fun setDescription(
        description: String, onRead: () -> Unit, suffixClickable: Boolean = true
    ) {
        val styledText = description.renderTaggedText(context, TaggedTextRenderer())
        // The limit and maxLines are written only when the limit is not already 2.
        if (collapsedLines != 2) {
            collapsedLines = 2
            maxLines = 2
        }
        onSuffixClick = onRead
        this.suffixClickable = suffixClickable
        // Assigning the text last means the layout it triggers already uses the new limit,
        // callback and flag.
        text = styledText
    }
}
