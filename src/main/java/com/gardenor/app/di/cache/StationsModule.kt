/*
 * Wraps five station stores the same way as the profile ones: a fetcher holding a network api, and
 * a reader and a writer holding AppDatabase, each forwarding to a top-level function. Here the
 * dependency comes first and the key second, followed by the value for writers, the reverse of
 * ProfileModule's order. Four fetchers use StationApi, and stationPostsStore uses PostApi2. Every
 * reader but the station-details one returns its value in a Pair with a non-null Long.
 * joinedStationsStore and stationsStore both yield StationsResponse, under different key types.
 */
package com.gardenor.app.di.cache

import api.PostApi2
import api.StationApi
import app.dto.PostsResponse
import app.dto.StationPostsRequest
import app.dto.StationRequest
import app.dto.StationSubscribersRequest
import app.dto.StationSubscribersResponse
import app.dto.StationsResponse
import com.gardenor.app.data.db.AppDatabase
import com.gardenor.app.domain.model.StationData
import kotlin.coroutines.Continuation

// The suspend lambdas of StationsModule that the *StoreProvider classes hand to Fetcher.of and SourceOfTruth.of:
// $1 fetches, $2 reads the cached copy, $3 writes it.

/** The fetcher of StationsModule.joinedStationsStore: one network read through StationApi. */
class `StationsModule$joinedStationsStore$1`(private val api: StationApi, completion: Continuation<*>?) : suspend (Pair<String, Int>) -> StationsResponse {
    /**
     * Passes the StationApi first, then the Pair<String, Int> key, to fetchJoinedStations.
     */
    override suspend fun invoke(key: Pair<String, Int>): StationsResponse = fetchJoinedStations(api, key)
}

/** The reader of StationsModule.joinedStationsStore: what NetworkCacheDao holds for the key, or null. */
class `StationsModule$joinedStationsStore$2`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (Pair<String, Int>) -> Pair<Long, StationsResponse>? {
    /**
     * The Long in this Pair is non-null, unlike the nullable Long of ProfileModule's Pair readers.
     */
    override suspend fun invoke(key: Pair<String, Int>): Pair<Long, StationsResponse>? = readJoinedStations(database, key)
}

/** The writer of StationsModule.joinedStationsStore: stores the fetched value in NetworkCacheDao. */
class `StationsModule$joinedStationsStore$3`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (Pair<String, Int>, StationsResponse) -> Unit {
    /**
     * Writes only the StationsResponse; the reader's Long is not passed in.
     */
    override suspend fun invoke(key: Pair<String, Int>, value: StationsResponse) = writeJoinedStations(database, key, value)
}

/** The fetcher of StationsModule.stationDetailsStore: one network read through StationApi. */
class `StationsModule$stationDetailsStore$1`(private val api: StationApi, completion: Continuation<*>?) : suspend (Pair<String, Boolean>) -> StationData {
    /**
     * Keyed by a String paired with a Boolean; both travel together to fetchStationDetails.
     */
    override suspend fun invoke(key: Pair<String, Boolean>): StationData = fetchStationDetails(api, key)
}

/** The reader of StationsModule.stationDetailsStore: what NetworkCacheDao holds for the key, or null. */
class `StationsModule$stationDetailsStore$2`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (Pair<String, Boolean>) -> StationData? {
    /**
     * The one reader in this file that returns the value bare, as StationData?, with no Long
     * beside it.
     */
    override suspend fun invoke(key: Pair<String, Boolean>): StationData? = readStationDetails(database, key)
}

/** The writer of StationsModule.stationDetailsStore: stores the fetched value in NetworkCacheDao. */
class `StationsModule$stationDetailsStore$3`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (Pair<String, Boolean>, StationData) -> Unit {
    /**
     * Takes the same Pair<String, Boolean> key type as the reader and the fetcher.
     */
    override suspend fun invoke(key: Pair<String, Boolean>, value: StationData) = writeStationDetails(database, key, value)
}

/** The fetcher of StationsModule.stationListenersStore: one network read through StationApi. */
class `StationsModule$stationListenersStore$1`(private val api: StationApi, completion: Continuation<*>?) : suspend (StationSubscribersRequest) -> StationSubscribersResponse {
    /**
     * The whole StationSubscribersRequest is the key, forwarded as it is.
     */
    override suspend fun invoke(key: StationSubscribersRequest): StationSubscribersResponse = fetchStationListeners(api, key)
}

/** The reader of StationsModule.stationListenersStore: what NetworkCacheDao holds for the key, or null. */
class `StationsModule$stationListenersStore$2`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (StationSubscribersRequest) -> Pair<Long, StationSubscribersResponse>? {
    /**
     * Returns StationSubscribersResponse paired with a non-null Long.
     */
    override suspend fun invoke(key: StationSubscribersRequest): Pair<Long, StationSubscribersResponse>? = readStationListeners(database, key)
}

/** The writer of StationsModule.stationListenersStore: stores the fetched value in NetworkCacheDao. */
class `StationsModule$stationListenersStore$3`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (StationSubscribersRequest, StationSubscribersResponse) -> Unit {
    override suspend fun invoke(key: StationSubscribersRequest, value: StationSubscribersResponse) = writeStationListeners(database, key, value)
}

/** The fetcher of StationsModule.stationPostsStore: one network read through PostApi2. */
class `StationsModule$stationPostsStore$1`(private val api: PostApi2, completion: Continuation<*>?) : suspend (StationPostsRequest) -> PostsResponse {
    /**
     * The only fetcher here that goes through PostApi2 instead of StationApi.
     */
    override suspend fun invoke(key: StationPostsRequest): PostsResponse = fetchStationPosts(api, key)
}

/** The reader of StationsModule.stationPostsStore: what NetworkCacheDao holds for the key, or null. */
class `StationsModule$stationPostsStore$2`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (StationPostsRequest) -> Pair<Long, PostsResponse>? {
    /**
     * Has the same Pair<Long, T>? shape as the other list readers in this file.
     */
    override suspend fun invoke(key: StationPostsRequest): Pair<Long, PostsResponse>? = readStationPosts(database, key)
}

/** The writer of StationsModule.stationPostsStore: stores the fetched value in NetworkCacheDao. */
class `StationsModule$stationPostsStore$3`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (StationPostsRequest, PostsResponse) -> Unit {
    /**
     * Writes the PostsResponse fetched through PostApi2 into the database kept here.
     */
    override suspend fun invoke(key: StationPostsRequest, value: PostsResponse) = writeStationPosts(database, key, value)
}

/** The fetcher of StationsModule.stationsStore: one network read through StationApi. */
class `StationsModule$stationsStore$1`(private val api: StationApi, completion: Continuation<*>?) : suspend (StationRequest) -> StationsResponse {
    /**
     * Returns StationsResponse, the type that joinedStationsStore's fetcher also returns, but
     * under a StationRequest key.
     */
    override suspend fun invoke(key: StationRequest): StationsResponse = fetchStations(api, key)
}

/** The reader of StationsModule.stationsStore: what NetworkCacheDao holds for the key, or null. */
class `StationsModule$stationsStore$2`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (StationRequest) -> Pair<Long, StationsResponse>? {
    /**
     * Shares the StationsResponse value type with the joined-stations reader; the two differ in
     * key type and in the function they call.
     */
    override suspend fun invoke(key: StationRequest): Pair<Long, StationsResponse>? = readStations(database, key)
}

/** The writer of StationsModule.stationsStore: stores the fetched value in NetworkCacheDao. */
class `StationsModule$stationsStore$3`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (StationRequest, StationsResponse) -> Unit {
    /**
     * Writes StationsResponse for a StationRequest key through writeStations, not
     * writeJoinedStations.
     */
    override suspend fun invoke(key: StationRequest, value: StationsResponse) = writeStations(database, key, value)
}
