/*
 * A click opens the audio recorder with the sheet's user and station, passes openedFromLibrary on,
 * and marks the result as an update of the post.
 */
package editaudio

import android.view.View
import com.gardenor.app.data.db.entities.PostAddType
import com.gardenor.app.domain.model.StationData
import com.gardenor.app.domain.model.UserDetails
import com.gardenor.app.ui.home.post.edit.EditAudioActions
import com.gardenor.app.ui.home.post.edit.EditAudioActionsArgs
import com.gardenor.app.utils.navigateFromFragment
import editactions.ActionEditActionsToAudioRecorder

/** The edit-audio sheet's first row: record another audio for the post being edited. */
class PlayClickListener(
    private val stationDetails: StationData?,
    private val userDetails: UserDetails,
    private val fragment: EditAudioActions
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The flag is read from the sheet's arguments at click time, and requireArguments throws
        // if the sheet was opened without any.
        val openedFromLibrary = EditAudioActionsArgs.Factory.fromBundle(fragment.requireArguments()).openedFromLibrary
        fragment.navigateFromFragment(ActionEditActionsToAudioRecorder(userDetails, stationDetails, openedFromLibrary, PostAddType.UPDATE))
    }
}
