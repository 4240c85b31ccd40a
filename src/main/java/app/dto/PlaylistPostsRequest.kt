/*
 * Plain parameters for loading one page of a playlist's posts, with skipCaches asking to bypass
 * cached results.
 */
package app.dto

data class PlaylistPostsRequest(
    val playlistSlug: String,
    val page: Int,
    val skipCaches: Boolean
)
