package media

import app.dto.PostArtist

/**
 * The item that the now-playing bar shows (NowPlayingBinding's track): its title, its playback
 * state (a PlaybackStateCompat state; 3 is playing) and its artists.
 */
data class ListState(
    @JvmField val title: String?,
    @JvmField val state: Int,
    @JvmField val artists: List<PostArtist>
)
