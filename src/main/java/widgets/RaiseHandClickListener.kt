/*
 * Click listener that sends a listener request command through the home activity and then disables
 * its own button, so a second tap on it sends nothing.
 */
package widgets

import android.view.View
import android.widget.ImageView
import com.gardenor.app.domain.model.AudienceCommands
import com.gardenor.app.ui.home.HomeActivity

/**
 * The live banner's raise-hand button: asks the room's moderator to let the listener speak; the
 * button is disabled once asked. [kind] is the activity's lambda number for it.
 */
class RaiseHandClickListener(
    private val activity: HomeActivity,
    private val kind: Int,
    private val button: ImageView
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The command goes with no extra payload, hence the null argument.
        activity.sendServiceCommand(AudienceCommands.REQUEST_LISTENER, null)
        // Nothing in this listener enables the button again.
        button.isEnabled = false
    }
}
