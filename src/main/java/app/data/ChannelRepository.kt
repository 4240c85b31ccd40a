package app.data

import api.PlaybackApi
import api.UrlApi
import app.dto.PostPlay
import app.dto.PostPlayResponse
import app.result.Result
import app.waveform.WaveformCache
import com.gardenor.app.domain.core.Request
import com.google.gson.Gson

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
}
