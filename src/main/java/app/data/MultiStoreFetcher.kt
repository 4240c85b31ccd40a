package app.data

import api.CarouselApi
import app.dto.Carousel
import app.dto.CarouselPostsRequest
import app.dto.CarouselPostsResponse
import app.dto.Carousels
import app.dto.CarouselsRequest
import app.preferences.PreferenceStorage
import app.result.Result
import com.gardenor.app.domain.core.Request
import kotlinx.coroutines.flow.first
import org.mobilenativefoundation.store.store5.StoreReadRequest
import org.mobilenativefoundation.store.store5.Store

/**
 * The explore tab's sources: the carousels, their posts, the genres and the carousel details come
 * through their stores, the live sessions and the store carousel straight from CarouselApi.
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

    /** The first page of carousels for the topics, in the app's language, from the server. */
    suspend fun getCarousels(topics: String): Result<Carousels?> =
        request.streamRequest(
            stationStore.stream(StoreReadRequest.fresh(CarouselsRequest(1, topics, preferences.getAppLanguage()))),
            { it.second }, 0L to Carousels(null, emptyList())
        ).first { !it.isLoading() }

    /** One page of a carousel's posts; page 1 from the server, later pages from the cache when held. */
    suspend fun getCarouselPosts(slug: String, page: Int?, topics: String): Result<CarouselPostsResponse?> {
        val key = CarouselPostsRequest(slug, page ?: 1, topics)
        return request.streamRequest(
            historyStore.stream(if (key.page == 1) StoreReadRequest.fresh(key) else StoreReadRequest.cached(key, false)),
            { it.second }, 0L to CarouselPostsResponse(null, emptyList())
        ).first { !it.isLoading() }
    }

    /** One page of genres; a refresh reads the server, otherwise the cache when it holds them. */
    suspend fun getGenres(page: Int, refresh: Boolean): Result<CarouselPostsResponse?> =
        request.streamRequest(
            pointStore.stream(if (refresh) StoreReadRequest.fresh(page) else StoreReadRequest.cached(page, true)),
            { it.second }, 0L to CarouselPostsResponse(null, emptyList())
        ).first { !it.isLoading() }

    /** The live sessions running now (the live carousel before the socket updates it). */
    suspend fun getLiveSessions(): Result<CarouselPostsResponse> =
        request.normalRequest(api.getLiveSessions(1), CarouselPostsResponse(null, emptyList()))
}
