/*
 * Serializes one post's details to JSON and builds a time-stamped NetworkCache record. Its key
 * uses the same braced-id format as readSinglePostCache, and the record is then passed with the
 * database to removeFromDatabase.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import app.dto.PostResponse
import app.model.NetworkCache
import com.gardenor.app.utils.removeFromDatabase
import com.google.gson.Gson
import java.util.Locale

suspend fun writeSinglePostCache(database: AppDatabase, postId: String, response: PostResponse)
{
    val refactoredUrl = String.format(
        Locale.US, "/api/v2/posts/{%s}/", postId)

    val dataBody = Gson().toJson(response)

    // The time is stored, but readSinglePostCache does not return it.
    val networkCache = NetworkCache(
        time = System.currentTimeMillis(),
        request = refactoredUrl,
        data = dataBody
    )
    removeFromDatabase(networkCache, database)
}
