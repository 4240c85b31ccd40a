/*
 * Declares playlist reads: a paged library list, and a single playlist by slug. The single
 * playlist is offered both as a Call and as a suspend function that returns the Playlist directly
 * or throws on an error response.
 */
package api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import app.dto.PlaylistsResponse
import com.gardenor.app.domain.model.Playlist

interface PlaylistApi {
    @GET("/api/v2/library/playlists/")
    suspend fun getLibraryPlaylists(@Query("page") page: Int?): PlaylistsResponse

    @GET("/api/v2/playlists/{slug}/")
    fun getPlaylistDetails(@Path("slug") slug: String): Call<Playlist>

    @GET("/api/v2/playlists/{slug}/")
    suspend fun fetchPlaylist(@Path("slug") slug: String): Playlist
}
