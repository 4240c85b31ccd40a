package com.gardenor.app.ui.home.viewmodels

import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.domain.model.ActionUpdateType
import com.gardenor.app.domain.sources.GeneralSource
import java.util.UUID
import repository.StationHistory

class LikePost(
    private val generalSource: GeneralSource,
    private val stationHistory: StationHistory
) {
    suspend operator fun invoke(
        postId: UUID,
        isLiked: Boolean,
        handleLikeStatus: suspend (ResponseStatus, String, Boolean) -> Unit
    ) {
        // A stored in-app action for this heart is handled instead of the request
        val inAppAction = generalSource.getInAppAction(ActionUpdateType.HEART, postId.toString())
        // With an action pending, no like request is sent and handleLikeStatus is not called.
        if (inAppAction != null) {
            generalSource.handleInAppAction(inAppAction)
            return
        }
        // The flipped value is the requested state, so isLiked must be the current state before
        // the tap.
        val result = stationHistory.likePost(postId.toString(), !isLiked)
        handleLikeStatus(result.status, postId.toString(), !isLiked)
    }
}
