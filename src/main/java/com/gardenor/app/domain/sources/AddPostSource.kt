/*
 * Keeps posts that are being added in the local database and sends post changes to the server.
 * Local reads and deletes switch to Dispatchers.IO before calling the DAO. The two network methods
 * pass the API call to request.normalRequest, which returns the outcome as a Result.
 */
package com.gardenor.app.domain.sources

import api.PostApi
import app.dto.AddPostPatchRequest
import app.dto.PostResponse
import app.dto.TagsResponse
import app.model.AudioUpload
import app.result.Result
import app.model.AddedPost
import com.gardenor.app.data.db.AppDatabase
import com.gardenor.app.data.db.entities.AddPostStatus
import com.gardenor.app.data.db.entities.AudioFile
import com.gardenor.app.domain.core.Request
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.mobilenativefoundation.store.store5.Store

class AddPostSource(
    val request: Request,
    val remoteSource: PostApi,
    val database: AppDatabase,
    val postStore: Store<String, TagsResponse>
) {

    /**
     * Narrows the DAO's insert result to Int. Unlike the other database methods it does not switch
     * to Dispatchers.IO, so it runs in the caller's coroutine context.
     */
    suspend fun addNewPostInDB(post: AddedPost): Int{
        return  database.getNotificationGroupDao().insertPost(post).toInt()
    }

    suspend fun deleteAddedPost(id: Int){
        withContext(Dispatchers.IO) {
            database.getNotificationGroupDao().deletePost(id)
        }
    }

    /**
     * Returns null when the DAO finds no post with this id.
     */
    suspend fun getAddedPost(id: Int): AddedPost?{
        return withContext(Dispatchers.IO) {
            database.getNotificationGroupDao().getPostById(id)
        }
    }

    /**
     * Looks up an upload record by file name through the actions data DAO.
     */
    suspend fun getAudioUpload(fileName: String): AudioUpload?{
        return withContext(Dispatchers.IO) {
            database.getActionsDataDao().findRecordByName(fileName)
        }
    }

    suspend fun getPendingPostsNow(): List<AddedPost>{
        return withContext(Dispatchers.IO) {
            database.getNotificationGroupDao().getPostsByStatus(AddPostStatus.SUCCESS)
        }
    }

    /**
     * Patches the post on the server; the result carries the patched post.
     */
    suspend fun sendPost(id: String, patch: AddPostPatchRequest): Result<PostResponse> {

        // PostResponse.empty() is passed to normalRequest together with the API call.
        return request.normalRequest(
            remoteSource.updatePost(id, patch),
            PostResponse.empty()
        )
    }

    /**
     * Cancels the scheduled live post (the action queue's CANCEL_SCHEDULED_LIVE).
     */
    suspend fun deletePost(slug: String): Result<Any> =
        request.normalRequest(remoteSource.cancelSchedule(slug), "")

}
