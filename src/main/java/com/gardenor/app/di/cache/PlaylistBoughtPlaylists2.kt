/*
 * Returns the cached bought-playlists page parsed from its stored JSON, or null when no entry
 * matches the request path.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import app.dto.PlaylistsResponse
import com.google.gson.Gson
import java.util.Locale

// Reads the cached page of bought playlists
suspend fun playlistBoughtPlaylists2(
    database: AppDatabase,
    it: Int
): PlaylistsResponse? {
    // Locale.US keeps the page digits ASCII, so keys match whatever the device locale is.
    val request = String.format(
        Locale.US,
        "/api/v2/library/boughtplaylist?page=%d",
        it
    )
    val result = database.getNetworkCacheDao().getByRequest(request) ?: return null
    return Gson().fromJson(result.data, PlaylistsResponse::class.java)
}
