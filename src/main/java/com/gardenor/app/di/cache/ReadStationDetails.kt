/*
 * Reads cached station details from a user or general station path and parses them with Gson;
 * unlike the paged readers, it returns no cache time.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import com.gardenor.app.domain.model.StationData
import com.google.gson.Gson
import java.util.Locale

suspend fun readStationDetails(database: AppDatabase, key: Pair<String, Boolean>): StationData? {
    // True selects the user-station path, as in writeStationDetails.
    val url = if (key.second) {
        String.format(Locale.US, "/api/v2/stations/user/{%s}/", key.first)
    } else {
        String.format(Locale.US, "/api/v2/stations/general/{%s}/", key.first)
    }
    val cache = database.getNetworkCacheDao().getByRequest(url)
    return if (cache != null) {
        Gson().fromJson(cache.data, StationData::class.java)
    } else {
        null
    }
}
