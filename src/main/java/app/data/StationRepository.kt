/*
 * Manages stations through StationApi: approving or rejecting join requests, subscribing and
 * unsubscribing, editing and creating stations, and listing them. Most methods choose between a
 * user-station and a general-station endpoint from an isUser flag, or from isUserStation on the
 * patch body. They then hand the chosen call to normalRequest with a fallback value.
 * observeStations is different: it streams pages from eventStore as a Flow, and the page number
 * decides whether cached data may answer.
 */
package app.data

import api.StationApi
import app.dto.StationCreateRequest
import app.dto.StationPatchRequest
import app.dto.StationRequest
import app.dto.StationRequestsResponse
import app.dto.StationSubscribersRequest
import app.dto.StationSubscribersResponse
import app.dto.StationUserRequest
import app.dto.StationsResponse
import app.result.Result
import com.gardenor.app.domain.model.StationData
import com.gardenor.app.domain.model.StationType
import com.gardenor.app.utils.toPlainTextBody
import com.gardenor.app.domain.core.Request
import kotlinx.coroutines.flow.Flow
import org.mobilenativefoundation.store.store5.Store
import org.mobilenativefoundation.store.store5.StoreReadRequest

class StationRepository(
    val request: Request,
    private val api: StationApi,
    val stationStore: Store<Pair<String, Boolean>, StationData>,
    val pointStore: Store<Pair<String, Int>, Pair<Long, StationsResponse>>,
    val alarmStore: Store<StationSubscribersRequest, Pair<Long, StationSubscribersResponse>>,
    private val eventStore: Store<StationRequest, Pair<Long, StationsResponse>>
) {

    /**
     * Approves a join request. item is sent as the station argument and city as the username
     * inside StationUserRequest, with an empty string as fallback.
     */
    suspend fun updateStation(
        isUser: Boolean,
        item: String,
        city: String,
    ): Result<Any> {
        // Both branches build an identical StationUserRequest and only the endpoint changes, so
        // any edit to the body must be made in both.
        return request.normalRequest(
            if (isUser)
                api.acceptUserSubscriber(
                    item,
                    StationUserRequest(
                        username = city
                    )
                )
            else api.acceptGeneralSubscriber(
                item,
                StationUserRequest(
                    username = city
                )
            ), ""
        )
    }

    fun observeStations(
        request: StationRequest,
        localOnly: Boolean
    ): Flow<Result<Any?>> {
        // The fallback pairs 0L with an empty result list, which matches the Store's Pair<Long,
        // StationsResponse> value type.
        return this.request.streamRequest(
            eventStore.stream(
                when {
                    // A fresh read skips the Store's caches and fetches. localOnly set to true or
                    // page 1 forces a fresh read. Page 3 with localOnly false becomes
                    // cached(request, false), which is served from cache when present and fetched
                    // otherwise.
                    localOnly || request.page == 1 -> StoreReadRequest.fresh(request)
                    else -> StoreReadRequest.cached(request, false)
                },
            ),
            PassThroughPairF(), 0L to StationsResponse(
                results = listOf()
            ),
        )
    }

    /**
     * Nullable text fields become plain-text bodies only when set; otherwise null is passed.
     * access and thumbnail are passed unconverted. The fallback StationData uses empty strings,
     * StationType.NOTHING, false flags and zero longs.
     */
    suspend fun saveStation(
        station: StationPatchRequest,
    ): Result<StationData> {
        return request.normalRequest(
            if (station.isUserStation){
                // Both update endpoints take the same arguments in the same order, so keep them
                // aligned when adding a field.
                api.updateUserStation(
                    station.stationSlug,
                    station.stationName?.toPlainTextBody(),
                    station.access,
                    station.category?.toPlainTextBody(),
                    station.description?.toPlainTextBody(),
                    station.thumbnail
                )
            }
            else{
                api.updateGeneralStation(
                    station.stationSlug,
                    station.stationName?.toPlainTextBody(),
                    station.access,
                    station.category?.toPlainTextBody(),
                    station.description?.toPlainTextBody(),
                    station.thumbnail
                )
            }, StationData(
                "",
                null,
                "",
                "",
                StationType.NOTHING,
                null,
                null,
                false,
                false,
                0L,
                0L,
                null,
                false,
                false,
                false,
                false,
                ""
            )
        )
    }

    /**
     * The rejecting counterpart of updateStation: it uses the same argument mapping but calls the
     * reject endpoints instead of the accept ones.
     */
    suspend fun deleteStation(
        isUser: Boolean,
        item: String,
        city: String,
    ): Result<Any> {
        return request.normalRequest(
            if (isUser)
                api.rejectUserSubscriber(
                    item,
                    StationUserRequest(
                        username = city
                    )
                )
            else api.rejectGeneralSubscriber(
                item,
                StationUserRequest(
                    username = city
                )
            ), ""
        )
    }

    /**
     * Subscribes to the station named by item and chooses the user or general endpoint by isUser.
     */
    suspend fun setStationActive(
        item: String,
        isUser: Boolean,
    ): Result<Any> {
        return request.normalRequest(
            if (isUser)
                api.subscribeUserStation(slug = item)
            else api.subscribeToGeneralStation(slug = item), ""
        )
    }

    /**
     * Unsubscribes from the station named by item, choosing the endpoint by the same isUser rule
     * as setStationActive.
     */
    suspend fun setStationVisible(
        item: String,
        isUser: Boolean,
    ): Result<Any> {
        return request.normalRequest(
            if (isUser)
                api.unsubscribeUserStation(slug = item)
            else api.unsubscribeGeneralStation(slug = item), ""
        )
    }

    /**
     * One page of the users who asked to join the station; isUser picks the endpoint.
     */
    suspend fun getSubscriptionRequests(slug: String, isUser: Boolean, page: Int): Result<StationRequestsResponse> =
        request.normalRequest(
            if (isUser) api.getUserSubscriptionRequests(slug, page) else api.getGeneralSubscriptionRequests(slug, page),
            StationRequestsResponse(results = emptyList())
        )

    /**
     * Creates a user station (name and access; category and description take their defaults).
     */
    suspend fun createUserStation(station: StationCreateRequest): Result<StationData> =
        request.normalRequest(
            api.createUserStation(
                station.stationName.toPlainTextBody(),
                station.access,
                station.category.toPlainTextBody(),
                station.description.toPlainTextBody(),
                null
            ),
            null
        )
}
