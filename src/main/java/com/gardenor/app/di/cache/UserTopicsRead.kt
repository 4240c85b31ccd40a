/*
 * Returns a cached curated-tags page decoded with Gson, or null; topics come back as written,
 * already prefixed with '#'.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import app.dto.TopicsResponse
import com.google.gson.Gson
import java.util.Locale

suspend fun userTopicsRead(key: Int, db: AppDatabase): TopicsResponse? {
    val request = String.format(Locale.US, "/api/v2/tags/curated/?page=%d", key)
    val value = db.getNetworkCacheDao().getByRequest(request)
    return if (value == null) null else {
        Gson().fromJson(value.data, TopicsResponse::class.java)
    }
}
