/*
 * Describes the navigation from a station's actions to the schedule form.
 */
package stationnav

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.gardenor.app.R
import com.gardenor.app.data.db.entities.PostAddType

/** A station's new live session to schedule (LiveSchedule, with no post yet). */
data class AddPostDirections(val isUserStation: Boolean, val stationSlug: String, val addType: PostAddType) : NavDirections {
    override val actionId get() = R.id.action_stationActions_to_liveSchedule
    /**
     * post is always put as null, so the schedule form has no session to edit.
     */
    override val arguments get() = bundleOf("isUserStation" to isUserStation, "stationSlug" to stationSlug, "addType" to addType, "post" to null)
}
