/*
 * Contract for stored added posts: suspending insert, update, delete and lookup by id, plus a
 * blocking status query and a status Flow.
 */
package app.data.dao

import kotlinx.coroutines.flow.Flow
import com.gardenor.app.data.db.entities.AddPostStatus
import app.model.AddedPost

interface PostDao {
    suspend fun insertPost(post: AddedPost): Long

    suspend fun deletePost(id: Int)

    fun getPostsByStatus(status: AddPostStatus): List<AddedPost>

    fun observePostsByStatus(status: AddPostStatus): Flow<List<AddedPost>>

    suspend fun updatePost(post: AddedPost)

    suspend fun getPostById(id: Int): AddedPost?
}
