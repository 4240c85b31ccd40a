/*
 * Builds a cache entry for one subscribers page, keyed by the user or general station path, with
 * the current time and Gson JSON, and hands it to removeFromDatabase.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import app.dto.StationSubscribersRequest
import app.dto.StationSubscribersResponse
import app.model.NetworkCache
import com.gardenor.app.utils.removeFromDatabase
import com.google.gson.Gson

suspend fun writeStationListeners(
    database: AppDatabase,
    key: StationSubscribersRequest,
    response: StationSubscribersResponse,
) {
    val url = if (key.isUserStation) {
        String.format("/api/v2/stations/user/{%s}/subscribers/?page=%d", key.stationSlug, key.page)
    } else {
        String.format("/api/v2/stations/general/{%s}/subscribers/?page=%d", key.stationSlug, key.page)
    }
    val json = Gson().toJson(response)
    // This time is what readStationListeners returns beside the parsed response.
    val cache = NetworkCache(request = url, time = System.currentTimeMillis(), data = json)
    removeFromDatabase(cache, database)
}
