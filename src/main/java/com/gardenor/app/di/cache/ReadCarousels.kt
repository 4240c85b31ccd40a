/*
 * Reads a cached page of the carousel list keyed by page, topics and lang. It returns the stored
 * time with the parsed Carousels, or null when the cache has no such entry.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import app.dto.CarouselsRequest
import app.dto.Carousels
import com.google.gson.Gson
import java.util.Locale

internal suspend fun readCarousels(database: AppDatabase, request: CarouselsRequest): Pair<Long, Carousels>? {
    // Locale.US keeps the %d page digits fixed whatever the device locale, so the key matches the
    // one writeCarousels builds.
    val cache = database.getNetworkCacheDao().getByRequest(
        String.format(
            Locale.US,
            "/api/v2/carousels/?page=%d&topics=%s&lang=%s",
            request.page,
            request.topics,
            request.lang
        )
    )
    return if (cache != null) {
        val time = cache.time
        val response = Gson().fromJson(cache.data, Carousels::class.java)
        time to response
    } else null
}
