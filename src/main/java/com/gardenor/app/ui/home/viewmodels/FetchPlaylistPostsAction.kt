/*
 * Loads one page of a playlist's posts: a reset starts at page 1, otherwise the stored page is
 * used, and the results are collected into a playlist updater.
 */
package com.gardenor.app.ui.home.viewmodels

import app.dto.PlaylistPostsRequest
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.domain.model.Playlist
import collectors.PlaylistPostsUpdate

class FetchPlaylistPostsAction(
    private val reset: Boolean,
    private val model: HomeViewModel,
    private val playlistSlug: String,
    private val skipCaches: Boolean,
    private val playlist: Playlist,
) {
    suspend operator fun invoke() {

        // Without a reset, nothing loads when no page is stored or the stored page is 1, so only
        // later pages continue; for example, a stored page of 3 proceeds.
        if (!reset) {
            if (model.page.value == null) {
                return
            }

            if (model.page.value != null && model.page.value!! == 1) {
                return
            }
        } else {
            model.page.value = 1
        }

        model.postsStatus.value = Pair(ResponseStatus.LOADING, null)

        val page = model.page.value ?: 1

        val query = PlaylistPostsRequest(
            playlistSlug = playlistSlug,
            page = page,
            skipCaches = skipCaches,
        )

        val poll = model.historyRepository.fetchPlaylistPosts(query, skipCaches)

        poll.collect(PlaylistPostsUpdate<Any>(reset, model, playlist));

    }
}
