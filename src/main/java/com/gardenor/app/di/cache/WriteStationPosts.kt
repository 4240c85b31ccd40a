/*
 * Turns one posts page into a cache entry keyed by the user or general station path, stamps it
 * with the current time and passes it to removeFromDatabase.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import app.dto.PostsResponse
import app.dto.StationPostsRequest
import app.model.NetworkCache
import com.gardenor.app.utils.removeFromDatabase
import com.google.gson.Gson
import java.util.Locale

suspend fun writeStationPosts(
    database: AppDatabase,
    key: StationPostsRequest,
    response: PostsResponse,
) {
    // readStationPosts builds the same path to look this entry up.
    val url = if (key.isUserStation) {
        String.format(Locale.US, "/api/v2/stations/user/{%s}/posts/?page=%d", key.stationSlug, key.page)
    } else {
        String.format(Locale.US, "/api/v2/stations/general/{%s}/posts/?page=%d", key.stationSlug, key.page)
    }
    val json = Gson().toJson(response)
    val cache = NetworkCache(request = url, time = System.currentTimeMillis(), data = json)
    removeFromDatabase(cache, database)
}
