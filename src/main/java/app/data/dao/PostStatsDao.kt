package app.data.dao

import app.model.PostStatsRecord

/**
 * Play statistics; delete and deleteById are blocking, insert and getAll suspend. insert replaces
 * a row with the same id and returns the row id.
 */
interface PostStatsDao {

    fun delete(stats: PostStatsRecord)

    suspend fun insert(item: PostStatsRecord): Long

    fun deleteById(id: Long)

    suspend fun getAll(): List<PostStatsRecord>
}
