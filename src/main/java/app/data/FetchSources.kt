/*
 * Bundles a Request, a PlaylistApi, an Int-keyed Store of PlaylistsResponse and a String-keyed
 * Store of Playlist, and declares no methods.
 */
package app.data

import api.PlaylistApi
import app.dto.PlaylistsResponse
import com.gardenor.app.domain.core.Request
import com.gardenor.app.domain.model.Playlist
import org.mobilenativefoundation.store.store5.Store

class FetchSources(
    val request: Request,
    val source: PlaylistApi,
    val primaryStore: Store<Int, PlaylistsResponse>,
    val secondaryStore: Store<String, Playlist>
)
