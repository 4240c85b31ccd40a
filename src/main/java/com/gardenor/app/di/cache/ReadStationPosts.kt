/*
 * Reads a cached posts page for a user or general station and returns its stored time with the
 * parsed PostsResponse, or null when absent.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import app.dto.PostsResponse
import app.dto.StationPostsRequest
import com.google.gson.Gson
import java.util.Locale

suspend fun readStationPosts(
    database: AppDatabase,
    key: StationPostsRequest,
): Pair<Long, PostsResponse>? {
    // writeStationPosts builds the same path; user slug "roses", page 1 gives
    // /api/v2/stations/user/{roses}/posts/?page=1.
    val url = if (key.isUserStation) {
        String.format(Locale.US, "/api/v2/stations/user/{%s}/posts/?page=%d", key.stationSlug, key.page)
    } else {
        String.format(Locale.US, "/api/v2/stations/general/{%s}/posts/?page=%d", key.stationSlug, key.page)
    }
    val cache = database.getNetworkCacheDao().getByRequest(url)
    return if (cache != null) {
        Pair(cache.time, Gson().fromJson(cache.data, PostsResponse::class.java))
    } else {
        null
    }
}
