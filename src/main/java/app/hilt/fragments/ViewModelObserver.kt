package app.hilt.fragments

import android.os.Bundle
import android.widget.Toast
import com.gardenor.app.domain.model.ModeratorCommands
import com.gardenor.app.ui.home.live.requests.LiveRequests

/** Observer shared by several screens; [arity] selects the screen handled and [target] is that screen. The other kinds wait in ViewModelObserver.2.kt. */
class ViewModelObserver(val arity: Int, val target: Any) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Each arity value casts target to a different screen type, so arity and target must be
        // paired correctly or the cast throws ClassCastException.
        when (arity) {
            else -> {
                // Cast to non-null Int, so a null value throws here.
                val userId = value as Int
                val requests = target as LiveRequests
                val activity = requests.hostActivity.value
                val commands = ModeratorCommands.ACCEPT_REQUEST
                val bundle = Bundle()
                bundle.putInt("live_room_user_id", userId)
                activity.sendServiceCommand(commands, bundle)
                Toast.makeText(requests.requireContext(), requests.getString(2132017985), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
