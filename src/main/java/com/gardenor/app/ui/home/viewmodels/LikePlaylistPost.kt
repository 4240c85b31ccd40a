/*
 * Toggles a playlist's liked state. If a stored HEART action exists for this id, it is deleted and
 * nothing is sent. Otherwise the opposite of isLiked goes to the repository and is reported
 * through the callback.
 */
package com.gardenor.app.ui.home.viewmodels

import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.domain.model.ActionUpdateType
import com.gardenor.app.domain.sources.GeneralSource
import java.util.UUID
import app.data.StationHistoryRepository

class LikePlaylistPost(
    private val generalSource: GeneralSource,
    private val stationHistory: StationHistoryRepository
) {
    suspend operator fun invoke(
        playlistId: UUID,
        isLiked: Boolean,
        handleLikeStatus: suspend (ResponseStatus, String, Boolean) -> Unit
    ) {
        // A stored in-app action for this heart is handled instead of the request
        val inAppAction = generalSource.getExistingActionData(ActionUpdateType.HEART, playlistId.toString())
        if (inAppAction != null) {
            generalSource.deleteActionDataFromDB(inAppAction)
            return
        }
        // The new state is the negation, so isLiked true sends false, and the same value reaches
        // handleLikeStatus with the id as a string.
        val result = stationHistory.updateFavorite(playlistId.toString(), !isLiked)
        handleLikeStatus(result.status, playlistId.toString(), !isLiked)
    }
}
