/*
 * A value snapshot of the now-playing item. It is built either from session metadata through from
 * or directly by observers, and DEFAULT serves as the empty starting value.
 */
package media

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import app.dto.PostArtist

/**
 * The item that the now-playing bar shows (NowPlayingBinding's track): its title, its playback
 * state (a PlaybackStateCompat state; 3 is playing) and its artists, as MediaViewModel's collectors
 * take them from the session's metadata and playback state.
 */
data class ListState(
    @JvmField val title: String?,
    @JvmField val state: Int,
    @JvmField val artists: List<PostArtist>
) {
    /**
     * DEFAULT pairs an empty title with STATE_NONE and an empty artist list.
     */
    companion object {
        @JvmField
        val DEFAULT = ListState("", PlaybackStateCompat.STATE_NONE, emptyList())

        /** The artists are the display subtitle that the service puts in the metadata. */
        fun from(metadata: MediaMetadataCompat, playbackState: PlaybackStateCompat) = ListState(
            metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE).orEmpty(),
            playbackState.state,
            listOfNotNull(metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE)?.takeIf { it.isNotBlank() }
                ?.let { PostArtist(it, null, null) })
        )
    }
}
