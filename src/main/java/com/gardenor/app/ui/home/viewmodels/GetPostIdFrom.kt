/*
 * Asks the station history repository for a post id and returns the data paired with the call's
 * status, with the data null whenever the call did not succeed.
 */
package com.gardenor.app.ui.home.viewmodels

import com.gardenor.app.domain.core.ResponseStatus
import app.dto.PostId
import app.data.StationHistoryRepository

class GetPostIdFrom(
    private val stationHistory: StationHistoryRepository
) {
    suspend operator fun invoke(postId: Int): Pair<PostId?, ResponseStatus> {
        val result = stationHistory.getPostId(postId)
        val status = result.status
        if (result.isSuccess()) {
            return Pair(result.data, status)
        }
        return Pair(null, status)
    }
}
