// Stand-in for hendraanggrian socialview's SocialAutoCompleteTextView (com.hendraanggrian.appcompat:socialview,
// not served here): a text field that suggests from the hashtag adapter while a word after '#' is typed.
package com.hendraanggrian.appcompat.socialview.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter
import android.widget.MultiAutoCompleteTextView
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView

class SocialAutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.autoCompleteTextViewStyle,
) : AppCompatMultiAutoCompleteTextView(context, attrs, defStyleAttr) {

    init {
        threshold = 1
        // Suggests for hashtags only, while the library also handles mentions and colors hashtags,
        // mentions and links in the text.
        setTokenizer(HashtagTokenizer)
    }

    fun setHashtagAdapter(adapter: ArrayAdapter<*>?) {
        setAdapter(adapter)
    }

    /** A token starts after a '#' and ends at whitespace or the next '#'. */
    private object HashtagTokenizer : MultiAutoCompleteTextView.Tokenizer {
        override fun findTokenStart(text: CharSequence, cursor: Int): Int {
            var i = cursor
            while (i > 0 && text[i - 1] != '#') {
                if (text[i - 1].isWhitespace()) return cursor
                i--
            }
            return if (i > 0) i else cursor
        }

        override fun findTokenEnd(text: CharSequence, cursor: Int): Int {
            var i = cursor
            while (i < text.length && text[i] != '#' && !text[i].isWhitespace()) i++
            return i
        }

        override fun terminateToken(text: CharSequence): CharSequence = text
    }
}
