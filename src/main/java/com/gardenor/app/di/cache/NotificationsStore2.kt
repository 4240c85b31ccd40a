package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import app.dto.Notifications
import com.google.gson.Gson
import java.util.Locale

// Reads the cached notifications page and the time it was stored
suspend fun notificationsStore2(database: AppDatabase, it: Int): Pair<Long, Notifications>? {
    // Locale.US keeps the page digits ASCII, so the key matches the one written in
    // notificationsStore3.
    val request = String.format(Locale.US, "/api/v2/notifications/?page=%d", it)
    // No cached row for this page returns null.
    val result = database.getNetworkCacheDao().getByRequest(request) ?: return null

    // The stored time is returned alongside the page.
    return result.time to Gson().fromJson(result.data, Notifications::class.java)
}
