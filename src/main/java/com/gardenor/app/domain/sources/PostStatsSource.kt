package com.gardenor.app.domain.sources

import api.PlaybackApi
import app.model.PostStatsRecord
import app.result.Result
import com.gardenor.app.data.db.AppDatabase
import com.gardenor.app.domain.core.Request
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PostStatsSource(private val database:AppDatabase,
                      private val statsAPI: PlaybackApi,
                      private val request: Request){
    /**
     * The Room work runs on Dispatchers.IO and the call suspends until the delete returns.
     */
    suspend fun deletePostStatsFromDb(postId: Long) {
        withContext(Dispatchers.IO) {
            database.getPostsAddedDao().deleteById(postId)
        }
    }

    /**
     * Sends one play record (the song, its post, how much of it played, when) to the server.
     */
    suspend fun updateStats(record: PostStatsRecord): Result<Any> =
        request.normalRequest(statsAPI.postStats(record.sid, record), "")
}
