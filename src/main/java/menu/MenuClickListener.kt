/*
 * Routes the live screen's bottom-bar menu taps to service commands sent through the home
 * activity.
 */
package menu

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import com.gardenor.app.R
import com.gardenor.app.domain.model.CommonCommands
import com.gardenor.app.domain.model.ModeratorCommands
import com.gardenor.app.ui.home.live.screen.Live

/**
 * The live screen's bottom bar: the moderator mutes every other attendee who may speak; a speaker
 * mutes or unmutes the own microphone.
 */
class MenuClickListener(private val live: Live) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Without an attached activity no command can be sent, so the tap is reported as
        // unhandled.
        val activity = live.homeActivity ?: return false
        val me = live.myDetails
        when (item.itemId) {
            // The own user is excluded, and one MUTE_USER command goes to each remaining attendee
            // who can speak; an empty attendee list sends none.
            R.id.menu_mute_alllive -> live.viewModel.attendees.value.orEmpty()
                .filter { it.userId != me.userId && it.canSpeak }
                .forEach { activity.sendServiceCommand(ModeratorCommands.MUTE_USER, bundleOf("live_room_user_id" to it.userId)) }
            R.id.menu_my_mic_ctrl ->
                activity.sendServiceCommand(if (me.canSpeak) CommonCommands.MUTE_SELF else CommonCommands.UN_MUTE_SELF, null)
            else -> return false
        }
        return true
    }
}
