/*
 * Serialises a liked-by page to JSON and wraps it in a NetworkCache entry keyed by the same
 * request string likedByStoreRead looks up.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import app.dto.PostLikedByUsers
import app.model.NetworkCache
import com.gardenor.app.utils.removeFromDatabase
import com.google.gson.Gson
import java.util.Locale

suspend fun likedByStoreWrite(key: Pair<String, Int>, value: PostLikedByUsers, db: AppDatabase) {
    val request = String.format(Locale.US, "/api/v2/posts/{%s}/liked-by/?page=%d", key.first, key.second)
    val feedItems = value
    val json = Gson().toJson(feedItems)
    // time is the write moment in epoch milliseconds, which likedByStoreRead returns as the pair's
    // first value.
    val toCache = NetworkCache(time = System.currentTimeMillis(), request = request, data = json)
    // The write goes through removeFromDatabase with a freshly stamped entry.
    removeFromDatabase(toCache, db)
}
