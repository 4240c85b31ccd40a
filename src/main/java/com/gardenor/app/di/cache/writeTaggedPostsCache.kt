/*
 * Serializes a tagged-posts page to JSON and builds a time-stamped NetworkCache record. Its key
 * keeps tag before page, exactly as readTaggedPostsCache does, and the record is then passed with
 * the database to removeFromDatabase.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import app.dto.PostsResponse
import app.dto.UserTagPostsRequest
import app.model.NetworkCache
import com.gardenor.app.utils.removeFromDatabase
import com.google.gson.Gson
import java.util.Locale

suspend fun writeTaggedPostsCache(database: AppDatabase, request: UserTagPostsRequest, response: PostsResponse)
{
    val refactoredUrl = String.format(
        Locale.US, "/api/v2/posts/?tag=%s&page=%d", request.tagId, request.page)

    val dataBody = Gson().toJson(response)

    // The key must stay byte-for-byte equal to the reader's, or lookups for this tag and page will
    // miss.
    val networkCache = NetworkCache(
        time = System.currentTimeMillis(),
        request = refactoredUrl,
        data = dataBody
    )
    removeFromDatabase(networkCache, database)
}
