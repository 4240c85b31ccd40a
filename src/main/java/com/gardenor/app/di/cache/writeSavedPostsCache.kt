/*
 * Serializes a saved-posts page to JSON and builds a NetworkCache record stamped with the current
 * time. The record is keyed as readSavedPostsCache expects, then passed with the database to
 * removeFromDatabase.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import app.dto.PostsResponse
import app.dto.UserSavedPostsRequest
import app.model.NetworkCache
import com.gardenor.app.utils.removeFromDatabase
import com.google.gson.Gson
import java.util.Locale

suspend fun writeSavedPostsCache(database: AppDatabase, request: UserSavedPostsRequest, response: PostsResponse)
{
    val refactoredUrl = String.format(
        Locale.US, "/api/v2/posts/saved/?page=%d", request.page)

    val dataBody = Gson().toJson(response)

    // The time stored here comes back as the first element of readSavedPostsCache's pair.
    val networkCache = NetworkCache(
        time = System.currentTimeMillis(),
        request = refactoredUrl,
        data = dataBody
    )
    removeFromDatabase(networkCache, database)
}
