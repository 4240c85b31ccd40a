package viewsupport

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.gardenor.app.utils.views.NonScrollTextView

/**
 * The span over NonScrollTextView's suffix: a tap runs the view's suffix action.
 */
class SuffixClickSpan(private val view: NonScrollTextView) : ClickableSpan() {
    override fun onClick(widget: View) {
        view.onSuffixClick()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
