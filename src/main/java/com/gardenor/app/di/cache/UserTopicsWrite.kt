/*
 * Prefixes every topic of a curated-tags page, serialises the result and hands it, time-stamped
 * under the page's request string, to removeFromDatabase.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import app.dto.TopicsResponse
import app.model.NetworkCache
import com.gardenor.app.utils.removeFromDatabase
import com.google.gson.Gson
import java.util.Locale

suspend fun userTopicsWrite(key: Int, value: TopicsResponse, db: AppDatabase) {
    val request = String.format(Locale.US, "/api/v2/tags/curated/?page=%d", key)
    // Topics are cached with a leading '#'
    val feedItems = value.topics.map {
        // For example "roses" is stored as "#roses".
        it.copy(topic = "#${it.topic}")

    }

    // copy leaves the passed value's topics untouched; only the new instance is serialised.
    val feedItems1 = value.copy(topics = feedItems)
    val json = Gson().toJson(feedItems1)
    val toCache = NetworkCache(time = System.currentTimeMillis(), request = request, data = json)
    removeFromDatabase(toCache, db)
}
