/*
 * Marks a song liked: the callback runs before the repository call, and that call's result is not
 * read.
 */
package com.gardenor.app.ui.home.viewmodels

import app.data.StationHistoryRepository

class LikeSong(
    private val stationHistory: StationHistoryRepository
) {
    suspend operator fun invoke(songId: String, updateLikedSong: (String) -> Unit) {
        val isLiked = true
        updateLikedSong.invoke(songId)
        stationHistory.likeSong(songId, isLiked)
    }
}
