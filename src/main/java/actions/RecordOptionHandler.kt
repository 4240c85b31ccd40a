/*
 * Stores the picked option through HomeViewModel, then has the fragment open the live room with
 * the arguments given at construction.
 */
package actions

import com.gardenor.app.domain.model.LiveRecordOption
import com.gardenor.app.domain.model.LiveType
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.utils.base.BaseHomeFragment

/**
 * The record option dialog's choice before a live start: the option is kept for the room, then the
 * room opens as its moderator, recorded as the option says.
 */
class RecordOptionHandler(
    private val homeViewModel: HomeViewModel,
    private val roomId: String?,
    private val fragment: BaseHomeFragment,
    private val liveType: LiveType,
    private val canSpeak: Boolean,
    private val postContentSlug: String
) : (LiveRecordOption) -> Unit {
    override fun invoke(option: LiveRecordOption) {
        // A null roomId is stored with an empty id, while openLiveRoom below still gets the null
        // itself.
        homeViewModel.setRecordOption(roomId.orEmpty(), option)
        // Opens with no joining key and as moderator; the recording flag comes from the same
        // option just stored.
        fragment.openLiveRoom(
            roomId = roomId,
            liveType = liveType,
            recordSession = option.recordSession(),
            canSpeak = canSpeak,
            joiningKey = null,
            postContentSlug = postContentSlug,
            isJoiningAsModerator = true
        )
    }
}
