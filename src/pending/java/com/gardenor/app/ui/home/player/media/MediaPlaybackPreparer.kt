package com.gardenor.app.ui.home.player.media

import android.os.Bundle
import com.gardenor.app.domain.model.Playlist
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaPlaybackPreparer() {
    private suspend fun onPrepareFromMediaId(
        mediaId: MediaId,
        extras: Bundle?,
        currentTrackId: String?
    ) {
        val (tracks, pageSize) =
            fetchPostsOnMediaID(mediaId, currentMediaListContainer.page, extras)
        // The empty-list event fires only when the fetch returned a real empty list and there is
        // at most one page, e.g. pageSize 1; a null track list or a later empty page sends
        // nothing.
        if (tracks != null && tracks.isEmpty() && (pageSize == null || pageSize == 1)) {
            val emptyBundle = Bundle().apply {
                putBoolean("com.gardenor.app.media.session.KEY_SONGS_EMPTY_LIST.SONGS", true)
            }
            mediaSession.sendSessionEvent(
                "com.gardenor.app.media.session.FETCH.TYPE_SONGS_EMPTY_LIST",
                emptyBundle
            )
        }
        applyFetchedTracks(tracks, currentTrackId, pageSize)
        // The source is set before prepare so the player prepares the newly applied tracks.
        player.setMediaSource(playerSource)

        player.setPlayWhenReady(true)
        player.prepare()

        // The session event is sent on the main thread.
        withContext(Dispatchers.Main) {
            sendFetchStatus(
                -1,
                "com.gardenor.app.media.session.FETCH_STATUS.SONGS.SUCCESS"
            )
        }
        //setting the playlist model that identifies the playlist
        val playlist = extras?.getParcelable<Playlist>("playlist")
        // Stale playlist extras are removed when none is passed, so a later finish event cannot
        // report the previous playlist.
        if (playlist == null) {
            extrasContainer.extras?.remove("playlist")
        } else {
            extrasContainer.extras?.putParcelable("playlist", playlist)
        }
    }

    private suspend fun fetchMorePlayablePosts(
        query: String,
        fetchedMore: () -> Unit
    ) {
        val mediaId = MediaId.fromMediaId(query)
        val (tracks, pageSize) =
            fetchPostsOnMediaID(mediaId, currentMediaListContainer.page, null)
        // The query string is passed as the current track id.
        applyFetchedTracks(tracks, query, pageSize)
        // Runs only after the fetched tracks are applied.
        fetchedMore()
    }
}
