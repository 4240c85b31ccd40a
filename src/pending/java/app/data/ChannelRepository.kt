package app.data

import api.PlaybackApi
import api.UrlApi
import app.dto.PostPlay
import app.dto.PostPlayResponse
import app.dto.PostStats
import app.parsers.PlayAllParser
import app.result.Result
import app.waveform.WaveformCache
import com.gardenor.app.domain.core.Request
import com.gardenor.app.domain.model.Channel
import com.gardenor.app.domain.model.ChannelModelType

class ChannelRepository(
    private val request: Request,
    private val api: PlaybackApi,
    private val dao: UrlApi,
    private val cache: WaveformCache
) {

/**
 * On a failed call the result falls back to an empty PostPlay whose requested channel has empty id
 * and slug and NOTHING model type.
 */
suspend fun fetchChannel(slug: String, module: String? = null, limit: Int? = null): Result<PostPlay> {
    return request.normalRequest(
        apiCall = api.getPostPlayInfo(
            slug = slug,
            module = module,
            limit = limit
        ),
        defaultValue = PostPlay(
            channels = mutableListOf(),
            postStats = PostStats(),
            requestedChannel = Channel(
                _id = "",
                slug = "",
                amount = null,
                modelType = ChannelModelType.NOTHING
            )
        ),
        parseSuspend = PostPlayParser()
    )
}

/**
 * A null limit is passed straight to the API; the fallback is an empty channel list.
 */
suspend fun fetchChannels(limit: Int?): Result<PostPlayResponse> {
    return request.normalRequest(
        apiCall = api.getLibraryPlayAll(
            limit = limit
        ),
        defaultValue = PostPlayResponse(channels = mutableListOf()),
        parseSuspend = PlayAllParser(1)
    )
}
}
