/*
 * Reads cached search suggestions for a query and decodes them into a list, or returns null on a
 * miss.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import app.model.SearchItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale

suspend fun searchSuggestionsRead(key: String, dataSource: AppDatabase): List<SearchItem>? {
    val request = String.format(Locale.US, "/api/v2/search/suggest/?q=%s", key)
    val value = dataSource.getNetworkCacheDao().getByRequest(request)
    return if (value == null) null else {
        // A TypeToken carries the List element type, which a plain class literal cannot.
        val token = object : TypeToken<List<SearchItem>>() {}.type
        Gson().fromJson<Any>(value.data, token) as List<SearchItem>
    }
}
