/*
 * Keeps per-play statistics rows in post_stats_record, and every write runs in a transaction. The
 * insert adapter writes an id of 0 as NULL, so id 0 never reaches the table. Delete matches on id,
 * so a record that still holds id 0 matches no row. To delete an inserted row, the caller needs
 * its stored id, for example from getAll.
 */
package app.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import app.model.PostStatsRecord

internal class PostStatsDaoImpl(
    val database: RoomDatabase
) : PostStatsDao {

    @JvmField val insertAdapter = PostStatsInsertAdapter()

    @JvmField val deleteAdapter = PostStatsDeleteAdapter()

    override fun delete(stats: PostStatsRecord) {
        // Blocks the caller until the delete transaction ends.
        performBlocking(database, false, true, PostStatsWriter(this, stats))
    }


    override suspend fun insert(stats: PostStatsRecord): Long {
        // Runs PostStatsQuery in a write transaction and casts what it returns to Long.
        return performSuspending(database, false, true, PostStatsQuery(
                this,
                stats
            )) as Long
    }

    override fun deleteById(id: Long){
        // Deletes through PostStatsDeleter, which receives only the id, not this DAO.
        performBlocking(database, false, true, PostStatsDeleter(id))
    }


    override suspend fun getAll(): List<PostStatsRecord> {
        return performSuspending(database, true, false) { _connection ->
            val statement = _connection.prepare("SELECT * FROM post_stats_record")
            try {
                val idIndex = getColumnIndexOrThrow(statement, "id")
                val songIdIndex = getColumnIndexOrThrow(statement, "song_id")
                val postIdIndex = getColumnIndexOrThrow(statement, "post_id")
                val fullPlayIndex = getColumnIndexOrThrow(statement, "full_play")
                val percentagePlayIndex = getColumnIndexOrThrow(statement, "percentage_play")
                val startTimeIndex = getColumnIndexOrThrow(statement, "start_time")
                val endTimeIndex = getColumnIndexOrThrow(statement, "end_time")
                val appVersionIndex = getColumnIndexOrThrow(statement, "app_version")
                val list = ArrayList<PostStatsRecord>()
                // With no ORDER BY, row order is not fixed. full_play reads as true for any
                // nonzero value, and app_version is narrowed to Int.
                while (statement.step()) {
                    list.add(PostStatsRecord(statement.getLong(idIndex), statement.getText(songIdIndex),
                        statement.getText(postIdIndex), statement.getLong(fullPlayIndex).toInt() != 0,
                        statement.getDouble(percentagePlayIndex).toFloat(), statement.getText(startTimeIndex),
                        statement.getText(endTimeIndex), statement.getLong(appVersionIndex).toInt()))
                }
                list
            } finally {
                statement.close()
            }
        }
    }

    class PostStatsInsertAdapter : EntityInsertAdapter<PostStatsRecord>() {
        /**
         * nullif(?, 0) turns an id of 0 into NULL; any other id replaces a row it conflicts with.
         */
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `post_stats_record` (`id`,`song_id`,`post_id`,`full_play`,`percentage_play`,`start_time`,`end_time`,`app_version`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: PostStatsRecord) {
            val activity = entity
            statement.bindLong(1, activity.id)
            statement.bindText(2, activity.sid)
            statement.bindText(3, activity.pid)
            statement.bindLong(4, if (activity.fullPlay) 1L else 0L)
            // binds the percentage_play column
            statement.bindDouble(5, activity.percentagePlay.toDouble())
            statement.bindText(6, activity.startTime)
            statement.bindText(7, activity.endTime)
            statement.bindLong(8, activity.appVersion.toLong())
        }
    }

    class PostStatsDeleteAdapter : EntityDeleteOrUpdateAdapter<PostStatsRecord>() {
        override fun createQuery(): String =
            "DELETE FROM `post_stats_record` WHERE `id` = ?"

        override fun bind(statement: SQLiteStatement, entity: PostStatsRecord) {
            val activity = entity
            // Deletion matches `id`, the same field the insert writes into `id`.
            statement.bindLong(1, activity.id)
        }
    }
}
