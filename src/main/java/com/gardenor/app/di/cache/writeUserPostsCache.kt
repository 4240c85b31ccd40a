/*
 * Serializes a page of a user's posts to JSON and builds a time-stamped NetworkCache record. Its
 * key uses the same braced-username format as readUserPostsCache, and the record is then passed
 * with the database to removeFromDatabase.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import app.dto.PostsResponse
import app.dto.UserPostsRequest
import app.model.NetworkCache
import com.gardenor.app.utils.removeFromDatabase
import com.google.gson.Gson
import java.util.Locale

suspend fun writeUserPostsCache(database: AppDatabase, request: UserPostsRequest, response: PostsResponse)
{
    val refactoredUrl = String.format(
        Locale.US, "/api/v2/users/{%s}/posts/?page=%d", request.username, request.page)

    val dataBody = Gson().toJson(response)

    // The key must stay byte-for-byte equal to the reader's, or lookups for this user and page
    // will miss.
    val networkCache = NetworkCache(
        time = System.currentTimeMillis(),
        request = refactoredUrl,
        data = dataBody
    )
    removeFromDatabase(networkCache, database)
}
