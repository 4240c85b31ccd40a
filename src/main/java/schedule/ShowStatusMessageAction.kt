/*
 * Puts the refused schedule's message into the form's hint view and makes the view visible.
 */
package schedule

import android.view.View
import com.gardenor.app.ui.home.live.schedule.LiveSchedule
import com.gardenor.app.domain.core.ResponseStatus

/** A refused schedule (a 400): the server's message, the second of the result, shows under the form. */
class ShowStatusMessageAction(
    private val schedule: LiveSchedule,
    private val result: Triple<String?, String?, ResponseStatus>
) : () -> Unit {
    override fun invoke() {
        // A null message leaves the view empty, but it is still made visible.
        schedule.binding.hintView.text = result.second
        schedule.binding.hintView.visibility = View.VISIBLE
    }
}
