/*
 * Handles a play or pause toggle for one post by selecting it on the shared media model and then
 * setting playback paused.
 */
package com.gardenor.app.ui.home.station

import com.gardenor.app.domain.model.DisplayPost

internal class StationPostAdapterDialog(
    private val station: Station,
    private val post: DisplayPost
) {
    private var isPlaying: Boolean = false

    fun invoke(isPlaying: Boolean) {
        this.isPlaying = isPlaying
        station.mediaViewModel.selectPost(post.postId.toString())
        // Paused is the inverse: isPlaying true sends false, and isPlaying false sends true.
        station.homeViewModel10.setPlaybackPaused(this.isPlaying.not())
    }
}
