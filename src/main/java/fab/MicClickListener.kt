/*
 * Decides on each click from live.myDetails: a listener starts the permission request, and anyone
 * else sends a mute or unmute command to the service through the home activity.
 */
package fab

import android.Manifest
import android.os.Build
import android.view.View
import com.gardenor.app.domain.model.CommonCommands
import com.gardenor.app.domain.model.LiveRole
import com.gardenor.app.ui.home.live.screen.Live
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * The live screen's mic button. A listener asks to speak: the microphone permission is asked for
 * first, and its result (FeedCallbackAdapter) raises the hand. Whoever may speak mutes or unmutes
 * the microphone. [kind] is the screen's lambda number for it.
 */
class MicClickListener(
    private val live: Live,
    private val mic: FloatingActionButton,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val me = live.myDetails
        if (me.privilege == LiveRole.LISTENER.role) {
            // From Android 12 (API 31), BLUETOOTH_CONNECT is a runtime permission, so it is
            // requested along with the microphone; older versions ask only for RECORD_AUDIO.
            val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT)
            else arrayOf(Manifest.permission.RECORD_AUDIO)
            live.permissionLauncher.launch(permissions)
        } else {
            // When canSpeak is true this sends MUTE_SELF, otherwise UN_MUTE_SELF; with no home
            // activity nothing is sent.
            live.homeActivity?.sendServiceCommand(if (me.canSpeak) CommonCommands.MUTE_SELF else CommonCommands.UN_MUTE_SELF, null)
        }
    }
}
