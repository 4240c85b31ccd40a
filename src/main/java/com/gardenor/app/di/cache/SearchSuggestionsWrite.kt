/*
 * Serialises a suggestion list to JSON and hands it, time-stamped and keyed by the query's request
 * string, to removeFromDatabase.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import app.model.NetworkCache
import app.model.SearchItem
import com.gardenor.app.utils.removeFromDatabase
import com.google.gson.Gson
import java.util.Locale

suspend fun searchSuggestionsWrite(key: String, value: List<SearchItem>, dataSource: AppDatabase) {
    // The query goes in as given: "rose" gives "/api/v2/search/suggest/?q=rose".
    val request = String.format(Locale.US, "/api/v2/search/suggest/?q=%s", key)
    val json = Gson().toJson(value)
    val networkCache = NetworkCache(time = System.currentTimeMillis(), request = request, data = json)
    removeFromDatabase(networkCache, dataSource)
}
