package app.data

import api.CarouselApi
import app.dto.Carousel
import app.dto.CarouselPostsRequest
import app.dto.CarouselPostsResponse
import app.dto.Carousels
import app.dto.CarouselsRequest
import app.preferences.PreferenceStorage
import com.gardenor.app.domain.core.Request
import org.mobilenativefoundation.store.store5.Store

/**
 * Only stores its constructor dependencies; no fetching logic is defined in this class.
 */
class MultiStoreFetcher(
    val request: Request,
    val preferences: PreferenceStorage,
    val api: CarouselApi,
    val stationStore: Store<CarouselsRequest, Pair<Long, Carousels>>,
    val pointStore: Store<Int, Pair<Long, CarouselPostsResponse>>,
    val historyStore: Store<CarouselPostsRequest, Pair<Long, CarouselPostsResponse>>,
    val carouselDetailsStore: Store<Pair<String, String>, Carousel>
) {


}
