/*
 * Opens the live reactions sheet when the reaction button is clicked.
 */
package responses

import android.view.View
import com.gardenor.app.domain.model.LiveResponse
import com.gardenor.app.ui.home.live.actions.LiveReactions
import com.gardenor.app.ui.home.live.screen.Live

/**
 * The live screen's reaction button: opens the reactions sheet, where a tap sends the reaction to
 * the room. [kind] is the screen's lambda number for it.
 */
class ResponseClickListener(
    private val liveResponse: LiveResponse,
    private val kind: Int,
    private val live: Live
) : View.OnClickListener {
    /**
     * A new LiveReactions sheet is created on each tap and shown without a tag on the Live
     * screen's child fragment manager, so its lifetime is tied to that screen.
     */
    override fun onClick(view: View) = LiveReactions().show(live.childFragmentManager, null)
}
