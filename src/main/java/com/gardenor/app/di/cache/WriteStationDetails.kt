/*
 * Builds a cache entry for station details from a user or general station path, the current time
 * and the Gson JSON of details, then hands it to removeFromDatabase.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import com.gardenor.app.domain.model.StationData
import app.model.NetworkCache
import com.gardenor.app.utils.removeFromDatabase
import com.google.gson.Gson
import java.util.Locale

suspend fun writeStationDetails(
    database: AppDatabase,
    key: Pair<String, Boolean>,
    details: StationData,
) {
    // When key.second is true, the user path is chosen, matching readStationDetails.
    val url = if (key.second) {
        String.format(Locale.US, "/api/v2/stations/user/{%s}/", key.first)
    } else {
        String.format(Locale.US, "/api/v2/stations/general/{%s}/", key.first)
    }
    val json = Gson().toJson(details)
    val cache = NetworkCache(request = url, time = System.currentTimeMillis(), data = json)
    removeFromDatabase(cache, database)
}
