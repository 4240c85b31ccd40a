package app.data.dao

import app.model.PostStatsRecord

/**
 * Play statistics; insert and deleteById are blocking, update and getAll suspend.
 */
interface PostStatsDao {

    fun insert(stats: PostStatsRecord)

    suspend fun update(item: PostStatsRecord)

    fun deleteById(id: Long)

    suspend fun getAll(): List<PostStatsRecord>
}
