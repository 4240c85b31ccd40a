/*
 * Serializes a history page to JSON and builds a time-stamped NetworkCache record. Its key holds
 * both the page and the uniquePostsBy value, matching readUserHistoryPostsCache, and the record is
 * then passed with the database to removeFromDatabase.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import app.dto.PostsResponse
import app.dto.UserHistoryPostsRequest
import app.model.NetworkCache
import com.gardenor.app.utils.removeFromDatabase
import com.google.gson.Gson
import java.util.Locale

suspend fun writeUserHistoryPostsCache(database: AppDatabase, request: UserHistoryPostsRequest, response: PostsResponse)
{
    // Both %d arguments must be integral numbers; page 1 with value 0 gives
    // "/api/v2/library/history/?page=1&date_post_unique=0", the reader's key.
    val refactoredUrl = String.format(
        Locale.US, "/api/v2/library/history/?page=%d&date_post_unique=%d",
        request.page, request.uniquePostsBy.value
    )

    val dataBody = Gson().toJson(response)

    val networkCache = NetworkCache(
        time = System.currentTimeMillis(),
        request = refactoredUrl,
        data = dataBody
    )
    removeFromDatabase(networkCache, database)
}
