/*
 * Toggles a post's liked state by sending !isLiked to the repository and reporting the status,
 * unless a stored HEART action for the post exists, which is removed instead.
 */
package com.gardenor.app.ui.home.viewmodels

import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.domain.model.ActionUpdateType
import com.gardenor.app.domain.sources.GeneralSource
import java.util.UUID
import app.data.StationHistoryRepository

class LikePost(
    private val generalSource: GeneralSource,
    private val stationHistory: StationHistoryRepository
) {
    suspend operator fun invoke(
        postId: UUID,
        isLiked: Boolean,
        handleLikeStatus: suspend (ResponseStatus, String, Boolean) -> Unit
    ) {
        // A stored in-app action for this heart is handled instead of the request
        val inAppAction = generalSource.getExistingActionData(ActionUpdateType.HEART, postId.toString())
        // The callback is skipped on this path, so the caller receives no status when a stored
        // action is removed.
        if (inAppAction != null) {
            generalSource.deleteActionDataFromDB(inAppAction)
            return
        }
        val result = stationHistory.updateFavorite(postId.toString(), !isLiked)
        handleLikeStatus(result.status, postId.toString(), !isLiked)
    }
}
