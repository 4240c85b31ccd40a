package app.data

import api.PlaylistApi
import com.gardenor.app.domain.core.Request
import org.mobilenativefoundation.store.store5.impl.b_2

/**
 * Holds dependencies only; there is no behaviour here.
 */
class FetchSources(
    val request: Request,
    val source: PlaylistApi,
    val primaryStore: b_2<Int, List<ChannelPlaylist>>,
    val secondaryStore: b_2<String, ChannelPlaylist>
)
