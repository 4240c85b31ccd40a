/*
 * Serializes a notifications page to JSON and wraps it, with its request path and the current
 * time, in a NetworkCache entry that is passed to removeFromDatabase.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import app.dto.Notifications
import app.model.NetworkCache
import com.gardenor.app.utils.removeFromDatabase
import com.google.gson.Gson
import java.util.Locale

// Writes the notifications page to the cache, keyed by its request path
suspend fun notificationsStore3(database: AppDatabase, it: Int, resposne: Notifications) {
    // This key must match the one notificationsStore2 builds exactly, or the cached page is never
    // found.
    val request = String.format(Locale.US, "/api/v2/notifications/?page=%d", it)
    val data = Gson().toJson(resposne)
    val cache = NetworkCache(
        request = request,
        data = data,
        time = System.currentTimeMillis()
    )
    removeFromDatabase(cache, database)
}
