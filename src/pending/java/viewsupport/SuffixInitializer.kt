package viewsupport

import com.gardenor.app.R
import com.gardenor.app.utils.views.NonScrollTextView

/**
 * The text that NonScrollTextView puts after the ellipsis of a cut description.
 */
class SuffixInitializer(private val view: NonScrollTextView) : () -> String {
    override fun invoke(): String = view.context.getString(R.string.read_more)
}
