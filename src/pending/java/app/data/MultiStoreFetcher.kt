package app.data

import api.CarouselApi
import app.dto.PostsResponse
import app.preferences.PreferenceStorage
import com.gardenor.app.domain.core.Request
import org.mobilenativefoundation.store.store5.impl.b_2

/**
 * Only stores its constructor dependencies; no fetching logic is defined in this class.
 */
class MultiStoreFetcher(
    private val request: Request,
    private val api: PreferenceStorage,
    private val dao: CarouselApi,
    private val stationStore: b_2<String, Nothing>,
    private val pointStore: b_2<Int, List<Point>>,
    private val historyStore: b_2<*, PostsResponse>,
    private val userStore: b_2<*, PostsResponse>
) {


}
