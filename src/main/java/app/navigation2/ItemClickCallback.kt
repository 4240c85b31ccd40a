package app.navigation2

import com.gardenor.app.ui.home.live.screen.Live
import app.util2.LiveNotificationHelper

/**
 * The live screen's last reaction heard in the room (LiveViewModel.reactionId): the reaction
 * button shows its icon. [kind] is the screen's lambda number for it.
 */
class ItemClickCallback(private val live: Live, private val kind: Int) : (Int?) -> Unit {
    override fun invoke(reactionId: Int?) {
        val icon = reactionId?.let { LiveNotificationHelper.notificationIcons[it] } ?: return
        live.binding.liveBegin.statusIcon.setImageResource(icon)
    }
}
