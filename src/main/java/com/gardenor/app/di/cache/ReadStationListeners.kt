/*
 * Reads a cached subscribers page for a user or general station and returns its stored time with
 * the parsed response, or null when no entry matches.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import app.dto.StationSubscribersRequest
import app.dto.StationSubscribersResponse
import com.google.gson.Gson

suspend fun readStationListeners(
    database: AppDatabase,
    key: StationSubscribersRequest,
): Pair<Long, StationSubscribersResponse>? {
    // writeStationListeners builds the same path; general slug "roses", page 3 gives
    // /api/v2/stations/general/{roses}/subscribers/?page=3.
    val url = if (key.isUserStation) {
        String.format("/api/v2/stations/user/{%s}/subscribers/?page=%d", key.stationSlug, key.page)
    } else {
        String.format("/api/v2/stations/general/{%s}/subscribers/?page=%d", key.stationSlug, key.page)
    }
    val cache = database.getNetworkCacheDao().getByRequest(url)
    return if (cache != null) {
        Pair(cache.time, Gson().fromJson(cache.data, StationSubscribersResponse::class.java))
    } else {
        null
    }
}
