/*
 * Serialises a tag search result and hands it to removeFromDatabase as an entry stamped with the
 * current time.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import app.dto.TagsResponse
import app.model.NetworkCache
import com.gardenor.app.utils.removeFromDatabase
import com.google.gson.Gson
import java.util.Locale

suspend fun tagsWrite(key: String, value: TagsResponse, db: AppDatabase) {
    // Same key tagsRead builds: "fern" gives "/api/v2/tags/?name=fern".
    val request = String.format(Locale.US, "/api/v2/tags/?name=%s", key)
    val feedItems = value
    val json = Gson().toJson(feedItems)
    val toCache = NetworkCache(time = System.currentTimeMillis(), request = request, data = json)
    removeFromDatabase(toCache, db)
}
