/*
 * Reads a cached joined-stations page and returns its stored time with the Gson-parsed response,
 * or null when no entry exists for the path.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import app.dto.StationsResponse
import com.google.gson.Gson
import java.util.Locale

suspend fun readJoinedStations(
    database: AppDatabase,
    key: Pair<String, Int>,
): Pair<Long, StationsResponse>? {
    // writeJoinedStations builds the same path; ("gardener1", 2) gives
    // /api/v2/users/{gardener1}/joined-stations/?page=2.
    val url = String.format(Locale.US, "/api/v2/users/{%s}/joined-stations/?page=%d", key.first, key.second)
    val cache = database.getNetworkCacheDao().getByRequest(url)
    return if (cache != null) {
        Pair(cache.time, Gson().fromJson(cache.data, StationsResponse::class.java))
    } else {
        null
    }
}
