/*
 * Reads a cached page of a user's stations and returns its stored time with the parsed response,
 * or null if the path has no entry.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import app.dto.StationsResponse
import app.dto.StationRequest
import com.google.gson.Gson
import java.util.Locale

suspend fun readStations(database: AppDatabase, key: StationRequest): Pair<Long, StationsResponse>? {
    // writeStations builds this same path for the same username and page.
    val url = String.format(Locale.US, "/api/v2/users/{%s}/stations/?page=%d", key.username, key.page)
    val cache = database.getNetworkCacheDao().getByRequest(url)
    return if (cache != null) {
        Pair(cache.time, Gson().fromJson(cache.data, StationsResponse::class.java))
    } else {
        null
    }
}
