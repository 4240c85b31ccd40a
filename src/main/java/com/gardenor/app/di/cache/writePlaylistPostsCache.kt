/*
 * Serializes a playlist page to JSON and builds a time-stamped NetworkCache record. Its key wraps
 * the slug in literal braces, as readPlaylistPostsCache does, and the record is then passed with
 * the database to removeFromDatabase.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import app.dto.PlaylistPostsRequest
import app.dto.PostsResponse
import app.model.NetworkCache
import com.gardenor.app.utils.removeFromDatabase
import com.google.gson.Gson
import java.util.Locale

suspend fun writePlaylistPostsCache(database: AppDatabase, request: PlaylistPostsRequest, response: PostsResponse)
{
    val refactoredUrl = String.format(
        Locale.US, "/api/v2/playlists/{%s}/posts/?page=%d", request.playlistSlug, request.page)

    val dataBody = Gson().toJson(response)

    // The key must stay byte-for-byte equal to the reader's, or lookups for this slug and page
    // will miss.
    val networkCache = NetworkCache(
        time = System.currentTimeMillis(),
        request = refactoredUrl,
        data = dataBody
    )
    removeFromDatabase(networkCache, database)
}
