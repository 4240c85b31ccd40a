/*
 * A navigation action that carries the user, optional station, audio file, add type and post into
 * a new bundle on each read.
 */
package postactions

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.gardenor.app.R
import com.gardenor.app.data.db.entities.AudioFile
import com.gardenor.app.data.db.entities.PostAddType
import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.domain.model.StationData
import com.gardenor.app.domain.model.UserDetails

/** The post sheet's edit of an audio post: the caption screen for that post (the arguments that AddCaptionArgs reads). */
data class EditRecordingDirections(
    val userDetails: UserDetails,
    val stationDetails: StationData?,
    val audioFile: AudioFile,
    val postAddType: PostAddType,
    val post: DisplayPost
) : NavDirections {
    override val actionId: Int = R.id.action_postActions_to_addCaption

    /**
     * openedFromLibrary is always false here, and a null station is stored as null under
     * stationDetails, which the receiving screen must accept.
     */
    override val arguments: Bundle
        get() = bundleOf(
            "userDetails" to userDetails, "stationDetails" to stationDetails, "audioFile" to audioFile,
            "postAddType" to postAddType, "openedFromLibrary" to false, "post" to post
        )
}
