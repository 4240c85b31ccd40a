/*
 * Serializes a page of related posts to JSON and builds a time-stamped NetworkCache record. Its
 * key uses the same braced-pid format as readRelatedPostsCache, and the record is then passed with
 * the database to removeFromDatabase.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import app.dto.PostsResponse
import app.dto.RelatedPostsRequest
import app.model.NetworkCache
import com.gardenor.app.utils.removeFromDatabase
import com.google.gson.Gson
import java.util.Locale

suspend fun writeRelatedPostsCache(database: AppDatabase, request: RelatedPostsRequest, response: PostsResponse)
{
    val refactoredUrl = String.format(
        Locale.US, "/api/v2/posts/{%s}/related/?page=%d", request.pid, request.page)

    val dataBody = Gson().toJson(response)

    // The key must stay byte-for-byte equal to the reader's, or lookups for this pid and page will
    // miss.
    val networkCache = NetworkCache(
        time = System.currentTimeMillis(),
        request = refactoredUrl,
        data = dataBody
    )
    removeFromDatabase(networkCache, database)
}
