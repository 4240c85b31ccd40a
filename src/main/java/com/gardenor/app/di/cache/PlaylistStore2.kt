/*
 * Returns the cached playlist parsed from its stored JSON, or null when no entry exists for its
 * request path.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import com.gardenor.app.domain.model.Playlist
import com.google.gson.Gson
import java.util.Locale

// Reads the cached playlist with the given id
suspend fun playlistStore2(
    database: AppDatabase,
    it: String
): Playlist? {
    // The id 42 gives "/api/v2/playlists/{42}/", braces included, and playlistStore3 builds the
    // same key.
    val request = String.format(
        Locale.US,
        "/api/v2/playlists/{%s}/", it
    )
    val result = database.getNetworkCacheDao().getByRequest(request) ?: return null
    return Gson().fromJson(result.data, Playlist::class.java)
}
