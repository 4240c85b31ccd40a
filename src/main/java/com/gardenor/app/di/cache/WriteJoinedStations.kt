/*
 * Serialises a joined-stations page to JSON, stamps it with the current time and passes the entry
 * with the database to removeFromDatabase.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import app.dto.StationsResponse
import app.model.NetworkCache
import com.gardenor.app.utils.removeFromDatabase
import com.google.gson.Gson
import java.util.Locale

suspend fun writeJoinedStations(
    database: AppDatabase,
    key: Pair<String, Int>,
    response: StationsResponse,
) {
    // readJoinedStations builds the same path to look this entry up.
    val url = String.format(Locale.US, "/api/v2/users/{%s}/joined-stations/?page=%d", key.first, key.second)
    val json = Gson().toJson(response)
    val cache = NetworkCache(request = url, time = System.currentTimeMillis(), data = json)
    removeFromDatabase(cache, database)
}
