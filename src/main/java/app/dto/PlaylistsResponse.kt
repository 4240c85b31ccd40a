/*
 * One page of playlists; nextPage is read from the key next and defaults to null.
 */
package app.dto

import com.google.gson.annotations.SerializedName
import com.gardenor.app.domain.model.Playlist

data class PlaylistsResponse(
    @SerializedName("next") val nextPage: String? = null,
    @SerializedName("results") val playlists: List<Playlist>
)
