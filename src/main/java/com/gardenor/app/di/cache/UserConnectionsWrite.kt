/*
 * Serialises a followers or following page and hands it, time-stamped, to removeFromDatabase under
 * the same request string userConnectionsRead builds.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import app.dto.UsersRequest
import app.dto.Users
import app.model.NetworkCache
import com.gardenor.app.utils.removeFromDatabase
import com.google.gson.Gson
import java.util.Locale

suspend fun userConnectionsWrite(key: UsersRequest, value: Users, db: AppDatabase) {
    // Both branches must mirror userConnectionsRead, or written pages are never found on read.
    val request = if (key.followers) {
        String.format(Locale.US, "/api/v2/users/{%s}/followers/?page=%d", key.username, key.page)
    } else {
        String.format(Locale.US, "/api/v2/users/{%s}/following/?page=%d", key.username, key.page)
    }
    val feedItems = value
    val json = Gson().toJson(feedItems)
    val toCache = NetworkCache(time = System.currentTimeMillis(), request = request, data = json)
    removeFromDatabase(toCache, db)
}
