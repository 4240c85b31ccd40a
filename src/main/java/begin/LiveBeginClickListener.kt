/*
 * A click listener whose onClick does nothing at all, so a view given it takes taps without acting
 * on them.
 */
package begin

import android.view.View
import com.gardenor.app.ui.home.live.screen.Live

/**
 * The live screen's begin panel: it takes the taps on the panel, so that they do not reach the
 * lists behind it. Nothing in the tree gives the panel an action of its own. [kind] is the screen's
 * lambda number for it.
 */
class LiveBeginClickListener(private val live: Live, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = Unit
}
