package media

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat

/**
 * The item the player bar shows (NowPlayingBinding): its title, its artists and the session's
 * playback state, as MediaViewModel's collectors take them from the session's metadata and
 * playback state.
 */
data class ListState(
    val title: String,
    val artists: List<String>,
    val state: Int
) {
    companion object {
        @JvmField
        val DEFAULT = ListState("", emptyList(), PlaybackStateCompat.STATE_NONE)

        /** The artists are the display subtitle that the service puts in the metadata. */
        fun from(metadata: MediaMetadataCompat, playbackState: PlaybackStateCompat) = ListState(
            metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE).orEmpty(),
            listOfNotNull(metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE)?.takeIf { it.isNotBlank() }),
            playbackState.state
        )
    }
}
