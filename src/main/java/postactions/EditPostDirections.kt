/*
 * A navigation action whose arguments bundle is built from the add type and post together with
 * fixed station values. Because the getter builds a new bundle on every read, later reads see no
 * changes made to an earlier bundle.
 */
package postactions

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.gardenor.app.R
import com.gardenor.app.data.db.entities.PostAddType
import com.gardenor.app.domain.model.DisplayPost

/**
 * The post sheet's edit of a scheduled live session: the schedule form for that post (the arguments that
 * LiveScheduleArgs reads). An update keeps the post's own channel, so it names no station.
 */
data class EditPostDirections(
    val addType: PostAddType,
    val post: DisplayPost
) : NavDirections {
    override val actionId: Int = R.id.action_postActions_to_liveSchedule

    override val arguments: Bundle
        get() = bundleOf("isUserStation" to false, "stationSlug" to "", "addType" to addType, "post" to post)
}
