/*
 * Turns the schedule form into a schedule request or an update request on LiveSchedule's view
 * model. It trims both text inputs and formats scheduledTime as a UTC timestamp. addType then
 * picks schedulePost or patchPost.
 */
package scheduling

import android.view.View
import com.gardenor.app.data.db.entities.PostAddType
import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.ui.home.live.schedule.LiveSchedule
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The schedule form's save button: a new session is scheduled on the profile or station, or the post's session is
 * changed, with the form's topic, time and description. The server checks them; the result comes back through
 * operationResult.
 */
class PostSaveClickListener(
    private val schedule: LiveSchedule,
    private val addType: PostAddType,
    private val isUserStation: Boolean,
    private val stationSlug: String,
    private val post: DisplayPost?
) : View.OnClickListener {
    override fun onClick(view: View) {
        val binding = schedule.binding
        // Empty or null text is passed on unchanged; this listener does no checking of its own.
        val topic = binding.inputTwo.text?.toString()?.trim()
        val description = binding.inputOne.text?.toString()?.trim()
        // The server reads ISO 8601 times; the session's moment is sent in UTC.
        val at = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(schedule.scheduledTime)
        when (addType) {
            PostAddType.NEW -> schedule.viewModel.schedulePost(isUserStation, stationSlug, topic, at, description)
            // UPDATE with a null post sends nothing; otherwise the post's pid, as text, and its
            // content slug name the session to change.
            PostAddType.UPDATE -> post?.let {
                schedule.viewModel.patchPost(it.pid.toString(), it.content.slug, topic, at, description)
            }
        }
    }
}
