package app.data

import api.StationApi
import app.audio.support.PassThroughFunction
import app.cache.ReadRequest
import app.callbacks2.StationsCallback
import app.dto.StationPatchRequest
import app.dto.StationRequest
import app.dto.StationUserRequest
import app.dto.StationsResponse
import app.result.Result
import com.gardenor.app.domain.model.StationData
import com.gardenor.app.domain.model.StationType
import com.gardenor.app.utils.toPlainTextBody
import com.gardenor.app.domain.core.Request
import kotlinx.coroutines.flow.Flow
import org.mobilenativefoundation.store.store5.impl.b_2

/**
 * Each write below picks the user or general API variant from a flag, with a string or empty
 * default on failure.
 */
class StationRepository(
    private val request: Request,
    private val api: StationApi,
    private val stationStore: b_2<String, StationsResponse>,
    private val pointStore: b_2<String, Point>,
    private val alarmStore: b_2<String, GeneralAlarmResponse>,
    private val eventStore: b_2<StationRequest, StationsResponse>
) {

    /**
     * city is sent as the userSlug of the subscriber to accept on station item; isUser picks the
     * user or general endpoint.
     */
    suspend fun updateStation(
        isUser: Boolean,
        item: String,
        city: String,
    ): Result<String> {
        return request.normalRequest(
            apiCall = if (isUser)
                api.acceptUserSubscriber(
                    slug = item,
                    stationUserRequest = StationUserRequest(
                        userSlug = city
                    )
                )
            else api.acceptGeneralSubscriber(
                slug = item,
                stationUserRequest = StationUserRequest(
                    userSlug = city
                )
            ),
            defaultValue = "",
            parseSuspend = PassThroughFunction(2)
        )
    }

    /**
     * localOnly also forces a fresh read, as does page 1; only later pages without localOnly may
     * use the cache.
     */
    fun observeStations(
        request: StationRequest,
        localOnly: Boolean
    ): Flow<Result<Pair<Long, StationsResponse>>> {
        return this.request.streamRequest(
            eventStore.b(
                key= when {
                    // For example, page 3 with localOnly false reads cached, while page 3 with
                    // localOnly true reads fresh.
                    localOnly || request.page == 1 -> ReadRequest.fresh(request)
                    else -> ReadRequest.cached(request)
                },
            ),
            StationsCallback(2),
            defaultValue = 0L to StationsResponse(
                stations = listOf()
            ),
        )
    }

    /**
     * Null text fields stay null rather than being sent as empty bodies; access and thumbnail pass
     * through as given.
     */
    suspend fun saveStation(
        station: StationPatchRequest,
    ): Result<StationData> {
        return request.normalRequest(
            apiCall = if (station.isUserStation){
                api.updateUserStation(
                    id = station.stationSlug,
                    title = station.name?.toPlainTextBody(),
                    access = station.access,
                    category = station.category?.toPlainTextBody(),
                    description = station.description?.toPlainTextBody(),
                    thumbnail = station.thumbnail
                )
            }
            else{
                api.updateGeneralStation(
                    id = station.stationSlug,
                    title = station.name?.toPlainTextBody(),
                    access = station.access,
                    category = station.category?.toPlainTextBody(),
                    description = station.description?.toPlainTextBody(),
                    thumbnail = station.thumbnail
                )
            },
            defaultValue = StationData(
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
            ),
            parseSuspend = StringOrStationData(1)
        )
    }

    /**
     * Mirrors updateStation but rejects the subscriber instead of accepting them.
     */
    suspend fun deleteStation(
        isUser: Boolean,
        item: String,
        city: String,
    ): Result<String> {
        return request.normalRequest(
            apiCall = if (isUser)
                api.rejectUserSubscriber(
                    slug = item,
                    stationUserRequest = StationUserRequest(
                        userSlug = city
                    )
                )
            else api.rejectGeneralSubscriber(
                slug = item,
                stationUserRequest = StationUserRequest(
                    userSlug = city
                )
            ),
            defaultValue = "",
            parseSuspend = ModelOrPassStringC(1)
        )
    }

    /**
     * Despite the name, this subscribes to the station; isUser picks the endpoint.
     */
    suspend fun setStationActive(
        item: String,
        isUser: Boolean,
    ): Result<String> {
        return request.normalRequest(
            apiCall = if (isUser)
                api.subscribeUserStation(slug = item)
            else api.subscribeToGeneralStation(slug = item),
            defaultValue = "",
            parseSuspend = PairOrPassStringH(1)
        )
    }

    /**
     * Despite the name, this unsubscribes from the station.
     */
    suspend fun setStationVisible(
        item: String,
        isUser: Boolean,
    ): Result<String> {
        return request.normalRequest(
            apiCall =
            if (isUser)
                api.unsubscribeUserStation(slug = item)
            else api.unsubscribeGeneralStation(slug = item),
            defaultValue = "",
            parseSuspend = PairOrPassStringC(1)
        )
    }
}
