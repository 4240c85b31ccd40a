package app.dto

import app.annotations.Alias
import com.gardenor.app.domain.model.Playlist

/**
 * A null nextPage marks the last page of playlists.
 */
data class PlaylistsResponse(
    @Alias("next") val nextPage: String? = null,
    @Alias("results") val playlists: List<Playlist>
)
