/*
 * Serialises a page of a user's stations with Gson into a cache entry stamped with the current
 * time, then passes it to removeFromDatabase.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import app.dto.StationRequest
import app.dto.StationsResponse
import app.model.NetworkCache
import com.gardenor.app.utils.removeFromDatabase
import com.google.gson.Gson
import java.util.Locale

suspend fun writeStations(
    database: AppDatabase,
    key: StationRequest,
    response: StationsResponse,
) {
    // readStations builds this same path to find the entry.
    val url = String.format(Locale.US, "/api/v2/users/{%s}/stations/?page=%d", key.username, key.page)
    val json = Gson().toJson(response)
    val cache = NetworkCache(request = url, time = System.currentTimeMillis(), data = json)
    removeFromDatabase(cache, database)
}
