/*
 * Serializes a feed page to JSON with Gson and wraps it in a NetworkCache record stamped with the
 * current time. The record is keyed by the string readFeedPostsCache looks up, then passed with
 * the database to removeFromDatabase.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import app.dto.PostsRequest
import app.dto.PostsResponse
import app.model.NetworkCache
import com.gardenor.app.utils.removeFromDatabase
import com.google.gson.Gson
import java.util.Locale

suspend fun writeFeedPostsCache(database: AppDatabase, request: PostsRequest, response: PostsResponse)
{
    val refactoredUrl = String.format(
        Locale.US, "/api/v2/posts/?page=%d&topics=%s", request.page, request.topics)

    val dataBody = Gson().toJson(response)

    // The millisecond time marks when the entry was built, and the paged readers return it
    // alongside the decoded data.
    val networkCache = NetworkCache(
        time = System.currentTimeMillis(),
        request = refactoredUrl,
        data = dataBody
    )
    removeFromDatabase(networkCache, database)
}
