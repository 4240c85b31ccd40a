/*
 * Returns the cached tag search result for a name, decoded with Gson, or null when nothing is
 * cached under that request.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import app.dto.TagsResponse
import com.google.gson.Gson
import java.util.Locale

suspend fun tagsRead(key: String, db: AppDatabase): TagsResponse? {
    val request = String.format(Locale.US, "/api/v2/tags/?name=%s", key)
    val value = db.getNetworkCacheDao().getByRequest(request)
    return if (value == null) null else {
        Gson().fromJson(value.data, TagsResponse::class.java)
    }
}
