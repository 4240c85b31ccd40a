package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import app.dto.PlaylistsResponse
import app.model.NetworkCache
import com.gardenor.app.utils.removeFromDatabase
import com.google.gson.Gson
import java.util.Locale

// Writes the page of bought playlists to the cache, keyed by its request path
suspend fun playlistBoughtPlaylists3(
    database: AppDatabase,
    it: Int,
    playlists: PlaylistsResponse
) {
    // Locale.US keeps digits ASCII so this key equals the one the reader builds.
    val request = String.format(
        Locale.US,
        "/api/v2/library/boughtplaylist?page=%d",
        it
    )
    val data = Gson().toJson(playlists)
    // Only the page body and write time are stored.
    val cache = NetworkCache(
        request = request,
        data = data,
        time = System.currentTimeMillis()
    )
    removeFromDatabase(cache, database)
}
