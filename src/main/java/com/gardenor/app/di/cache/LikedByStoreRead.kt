/*
 * Looks up a cached liked-by page by its request string and decodes it with Gson, returning the
 * stored time with the data, or null on a miss.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import app.dto.PostLikedByUsers
import com.google.gson.Gson
import java.util.Locale

suspend fun likedByStoreRead(key: Pair<String, Int>, db: AppDatabase): Pair<Long?, PostLikedByUsers>? {
    // Must match the string likedByStoreWrite builds: ("abc", 2) gives
    // "/api/v2/posts/{abc}/liked-by/?page=2".
    val request = String.format(Locale.US, "/api/v2/posts/{%s}/liked-by/?page=%d", key.first, key.second)
    val value = db.getNetworkCacheDao().getByRequest(request)
    return if (value == null) null else {
        val data = Gson().fromJson(value.data, PostLikedByUsers::class.java)
        Pair(value.time, data)
    }
}
