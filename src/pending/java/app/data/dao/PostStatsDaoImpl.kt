package app.data.dao

import androidx.room.RoomDatabase
import androidx.room.util.a_2
import app.core.EntityInserter
import app.model.PostStatsRecord
import app.store.Cursor2
import E6.g_2

internal class PostStatsDaoImpl(
    val database: RoomDatabase
) : PostStatsDao {

    val insertAdapter = PostStatsInsertAdapter()

    val deleteAdapter = PostStatsDeleteAdapter()

    override fun insert(stats: PostStatsRecord) {
        a_2.c(database, false, true, PostStatsWriter(this, stats))
    }


    override suspend fun update(stats: PostStatsRecord) {
        return a_2.d(
            PostStatsQuery(
                this,
                stats
            ),
            database,
            false,
            true
        )
    }

    override fun deleteById(id: Long){
        a_2.c(database, false, true, PostStatsDeleter(id))
    }


    override suspend fun getAll(): List<PostStatsRecord> {
        return a_2.d(
            PostStatsLoader(0),
            database,
            true,
            false
        ) as List<PostStatsRecord>
    }

    class PostStatsInsertAdapter : EntityInserter() {
        override fun getSql(): String =
            "INSERT OR REPLACE INTO `post_stats_record` (`id`,`song_id`,`post_id`,`full_play`,`percentage_play`,`start_time`,`end_time`,`app_version`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

        override fun bind(statement: Cursor2, entity: Any?) {
            val activity = entity as PostStatsRecord
            statement.writeLong(1, activity.postId)
            statement.writeString(2, activity.sessionId)
            statement.writeString(3, activity.profileId)
            statement.writeLong(4, if (activity.isFullPlay) 1L else 0L)
            // binds the percentage_play column
            statement.writeDouble(activity.percentagePlay)
            statement.writeString(6, activity.startTime)
            statement.writeString(7, activity.endTime)
            statement.writeLong(8, activity.appVersion)
        }
    }

    class PostStatsDeleteAdapter : g_2() {
        override fun c(): String =
            "DELETE FROM `post_stats_record` WHERE `id` = ?"

        override fun b(statement: Cursor2, entity: Any?) {
            val activity = entity as PostStatsRecord
            // Deletion matches `id` using the value bound from `postId`, the same field the insert
            // writes into `id`.
            statement.writeLong(1, activity.postId)
        }
    }
}
