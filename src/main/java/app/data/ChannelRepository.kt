/*
 * Wraps PlaybackApi's play endpoints so that each one returns a Result by passing the API call to
 * Request.normalRequest together with a fallback value. Single-post reads return PostPlay and pass
 * null as that value. Paged reads return PostPlayResponse and pass a newly built response holding
 * an empty mutable post list. Only fetchChannel adds its own parser, a Gson mapping of the raw
 * body, and fetchSingle reuses fetchChannel.
 */
package app.data

import api.PlaybackApi
import api.UrlApi
import app.dto.PostPlay
import app.dto.PostPlayResponse
import app.result.Result
import app.waveform.WaveformCache
import com.gardenor.app.domain.core.Request
import com.google.gson.Gson

/**
 * Every method routes through request, and api is the only source of the call objects the methods
 * hand to it.
 */
class ChannelRepository(
    val request: Request,
    val api: PlaybackApi,
    val dao: UrlApi,
    val cache: WaveformCache
) {

/**
 * The play details of one post (audio, waveform, channel, stats); module is the screen the play
 * comes from and limit the tag. On a failed call the data is null.
 */
suspend fun fetchChannel(slug: String, module: String? = null, limit: Int? = null): Result<PostPlay> {
    // module and limit are forwarded unchanged, including when they are null, and a new Gson
    // instance is created for every parse.
    return request.normalRequest(
        api.getPostPlayInfo(
            slug,
            module,
            limit
        ),
        null,
        { Gson().fromJson(it, PostPlay::class.java) }
    )
}

/**
 * A null limit is passed straight to the API as the page; the fallback is an empty post list.
 */
suspend fun fetchChannels(limit: Int?): Result<PostPlayResponse> {
    // The fallback list is built anew on each call, so two results never share one mutable list
    // instance.
    return request.normalRequest(
        api.getLibraryPlayAll(
            limit
        ),
        PostPlayResponse(posts = mutableListOf())
    )
}

/**
 * The post's play details for editing it (AddPostViewModel).
 */
suspend fun fetchSingle(postId: String, module: String?): Result<PostPlay> = fetchChannel(postId, module)

suspend fun fetchUserPost(username: String, postId: String): Result<PostPlay> =
    request.normalRequest(api.getUserPlay(username, postId), null)

/**
 * Parameters arrive as postId then stationSlug, but the API takes the slug first.
 * fetchPlaylistPost and fetchGeneralStationPost have the same swap, so keep it when changing
 * either signature.
 */
suspend fun fetchUserStationPost(postId: String, stationSlug: String): Result<PostPlay> =
    request.normalRequest(api.getUserStationPlay(stationSlug, postId), null)

suspend fun fetchUserStations(stationSlug: String, page: Int?): Result<PostPlayResponse> =
    request.normalRequest(api.getUserStationPlayAll(stationSlug, page), PostPlayResponse(posts = mutableListOf()))

suspend fun fetchPlaylistPost(postId: String, slug: String): Result<PostPlay> =
    request.normalRequest(api.getPlaylistPlay(slug, postId), null)

suspend fun fetchPlaylists(slug: String, page: Int?): Result<PostPlayResponse> =
    request.normalRequest(api.getPlaylistPlayAll(slug, page), PostPlayResponse(posts = mutableListOf()))

suspend fun fetchTags(tag: Int, page: Int?): Result<PostPlayResponse> =
    request.normalRequest(api.getTaggedPostsPlayAll(tag, page), PostPlayResponse(posts = mutableListOf()))

suspend fun fetchGeneralStationPost(postId: String, stationSlug: String): Result<PostPlay> =
    request.normalRequest(api.getGeneralStationPlay(stationSlug, postId), null)

suspend fun fetchGeneralStations(stationSlug: String, page: Int?): Result<PostPlayResponse> =
    request.normalRequest(api.getGeneralStationPlayAll(stationSlug, page), PostPlayResponse(posts = mutableListOf()))

suspend fun fetchFeed(page: Int?): Result<PostPlayResponse> =
    request.normalRequest(api.getAllPostsPlayAll(page), PostPlayResponse(posts = mutableListOf()))

/**
 * limit, includeSelf and page are passed in this order. page may be null, but limit may not.
 */
suspend fun fetchRelated(postId: String, limit: Int, includeSelf: Boolean, page: Int?): Result<PostPlayResponse> =
    request.normalRequest(api.getRelatedPlayPosts(postId, limit, includeSelf, page), PostPlayResponse(posts = mutableListOf()))

suspend fun fetchLiked(page: Int?): Result<PostPlayResponse> =
    request.normalRequest(api.getLikedPlayPosts(page), PostPlayResponse(posts = mutableListOf()))

suspend fun fetchRadio(page: Int?): Result<PostPlayResponse> =
    request.normalRequest(api.getRadioPosts(page), PostPlayResponse(posts = mutableListOf()))

suspend fun fetchUserPosts(username: String, page: Int?): Result<PostPlayResponse> =
    request.normalRequest(api.getUserPlayAll(username, page), PostPlayResponse(posts = mutableListOf()))

/**
 * As in the other paged reads, a null page is forwarded to the API as it is.
 */
suspend fun fetchSaved(page: Int?): Result<PostPlayResponse> =
    request.normalRequest(api.getSavedPlayPosts(page), PostPlayResponse(posts = mutableListOf()))
}
