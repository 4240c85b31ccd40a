package app.data.dao

import T0.d_2
import androidx.room.RoomDatabase
import androidx.room.util.DBUtil
import app.store.Cursor2
import app.core.EntityDeletionOrUpdateAdapter
import app.core.EntityInserter
import app.model.AddedPost
import com.gardenor.app.data.db.entities.AddPostStatus
import com.gardenor.app.data.db.entities.AddPostWorkState
import com.gardenor.app.domain.model.ImagesMeta
import com.google.android.gms.internal.measurement.I2_2
import com.google.gson.Gson

/**
 * Row mapping for `posts_added`; insert and update bind the same 19 columns in the same order, so
 * a schema change must touch both adapters.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
class PostDaoImpl(
    val database: RoomDatabase,
) : PostDao {
    val converter: I2_2 = I2_2()

    /**
     * INSERT OR IGNORE silently skips a row that conflicts with an existing key, so a repeated
     * insert leaves the stored post unchanged.
     */
    val insertAdapter =
        object : EntityInserter<AddedPost>() {
            override fun getSql(): String =
                "INSERT OR IGNORE INTO `posts_added` (`id`,`pid`,`audio_recorded`,`audio_Path`,`caption`,`tags`,`images_path`,`add_status`,`audio_md5`,`audio_uri`,`audio_title`,`sender_slug`,`upload_type`,`upload_source`,`images_to_remove`,`add_type`,`images_meta`,`work_state`,`response_status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            override fun bind(
                statement: Cursor2,
                entity: AddedPost,
            ) {
                val _tmpId: Int? = entity.id
                if (_tmpId == null) {
                    statement.remove(1)
                } else {
                    statement.writeLong(1, _tmpId.toLong())
                }
                statement.writeString(2, entity.pid)
                // Booleans are stored as 0 or 1 since SQLite has no boolean type.
                val _tmp: Int = if (entity.audioRecorded) 1 else 0
                statement.writeLong(3, _tmp.toLong())
                statement.writeString(4, entity.audioFilePath)
                statement.writeString(5, entity.caption)
                statement.writeString(6, entity.tags)
                statement.writeString(7, entity.imagesPath)
                // Status is stored by its numeric value, not its name; renumbering the enum
                // changes the meaning of stored rows.
                statement.writeLong(8, entity.addStatus.value.toLong())
                statement.writeString(9, entity.audioMd5)
                statement.writeString(10, I2_2.d(entity.audioUri))
                statement.writeString(11, entity.audioTitle)
                statement.writeString(12, entity.senderSlug)
                // Enums here are stored by name, so renaming a constant makes older rows
                // unreadable.
                statement.writeString(13, entity.uploadType.name)
                statement.writeString(14, entity.source.name)
                statement.writeString(15, entity.imagesToBeRemoved)
                statement.writeString(16, entity.postAddType.name)
                val _tmpMeta: ImagesMeta? = entity.meta
                // Image metadata is kept as a JSON string; a null meta is stored as NULL rather
                // than the text "null".
                val _tmp_1: String? = if (_tmpMeta == null) null else Gson().toJson(_tmpMeta)
                if (_tmp_1 == null) {
                    statement.remove(17)
                } else {
                    statement.writeString(17, _tmp_1)
                }
                // Work state goes through the explicit mapping in the companion so stored strings
                // stay fixed.
                statement.writeString(18, workStateToString(entity.workState))
                val _tmp_2: String? = entity.responseStatus?.name
                if (_tmp_2 == null) {
                    statement.remove(19)
                } else {
                    statement.writeString(19, _tmp_2)
                }
            }
        }

    /**
     * UPDATE OR ABORT rolls back this statement on a constraint conflict. The key is bound twice:
     * parameter 1 sets `id`, parameter 20 selects the row.
     */
    val updateAdapter =
        object : EntityDeletionOrUpdateAdapter<AddedPost>() {
            override fun getSql(): String =
                "UPDATE OR ABORT `posts_added` SET `id` = ?,`pid` = ?,`audio_recorded` = ?,`audio_Path` = ?,`caption` = ?,`tags` = ?,`images_path` = ?,`add_status` = ?,`audio_md5` = ?,`audio_uri` = ?,`audio_title` = ?,`sender_slug` = ?,`upload_type` = ?,`upload_source` = ?,`images_to_remove` = ?,`add_type` = ?,`images_meta` = ?,`work_state` = ?,`response_status` = ? WHERE `id` = ?"

            override fun bind(
                statement: Cursor2,
                entity: AddedPost,
            ) {
                val _tmpId: Int? = entity.id
                if (_tmpId == null) {
                    statement.remove(1)
                } else {
                    statement.writeLong(1, _tmpId.toLong())
                }
                statement.writeString(2, entity.pid)
                val _tmp: Int = if (entity.audioRecorded) 1 else 0
                statement.writeLong(3, _tmp.toLong())
                statement.writeString(4, entity.audioFilePath)
                statement.writeString(5, entity.caption)
                statement.writeString(6, entity.tags)
                statement.writeString(7, entity.imagesPath)
                statement.writeLong(8, entity.addStatus.value.toLong())
                statement.writeString(9, entity.audioMd5)
                statement.writeString(10, I2_2.d(entity.audioUri))
                statement.writeString(11, entity.audioTitle)
                statement.writeString(12, entity.senderSlug)
                statement.writeString(13, entity.uploadType.name)
                statement.writeString(14, entity.source.name)
                statement.writeString(15, entity.imagesToBeRemoved)
                statement.writeString(16, entity.postAddType.name)
                val _tmpMeta: ImagesMeta? = entity.meta
                val _tmp_1: String? = if (_tmpMeta == null) null else Gson().toJson(_tmpMeta)
                if (_tmp_1 == null) {
                    statement.remove(17)
                } else {
                    statement.writeString(17, _tmp_1)
                }
                statement.writeString(18, workStateToString(entity.workState))
                val _tmp_2: String? = entity.responseStatus?.name
                if (_tmp_2 == null) {
                    statement.remove(19)
                } else {
                    statement.writeString(19, _tmp_2)
                }
                // With a null id the WHERE clause binds NULL and matches no row, so the update
                // changes nothing.
                if (_tmpId == null) {
                    statement.remove(20)
                } else {
                    statement.writeLong(20, _tmpId.toLong())
                }
            }
        }

    /**
     * Returns the rowid of the inserted row; with OR IGNORE a skipped insert yields -1.
     */
    override suspend fun insertPost(post: AddedPost): Long = DBUtil.d(InsertPostCallable(this, 0, post), database, false, true)

    override suspend fun deletePost(id: Int) {
        DBUtil.d(DeleteAddedPostCallable(id), database, false, true)
    }

    override fun getPostsByStatus(status: AddPostStatus): List<AddedPost> =
        DBUtil.performBlocking(database, true, false, GetPostsByStatusCallable(this, status, 0)) as List<AddedPost>

    /**
     * Invalidation is tied to `posts_added`, so writes to any row trigger a new query.
     */
    override fun observePostsByStatus(status: AddPostStatus): d_2<List<AddedPost>> =
        database.k().c(
            arrayOf("posts_added"),
            ObservePostsByStatusCallable(this, status),
        )

    override suspend fun updatePost(post: AddedPost) {
        DBUtil.d(UpdatePostCallable(this, post), database, false, true)
    }

    override suspend fun getPostById(id: Int): AddedPost? = DBUtil.d(GetPostByIdCallable(id, this), database, true, false)

    companion object {
        // Exhaustive over AddPostWorkState; a new constant will not compile until it is mapped
        // here and in convertToWorkState.
        fun workStateToString(value: AddPostWorkState): String =
            when (value) {
                AddPostWorkState.ENQUEUED -> "ENQUEUED"
                AddPostWorkState.RUNNING -> "RUNNING"
                AddPostWorkState.SUCCESS -> "SUCCESS"
                AddPostWorkState.FAILED -> "FAILED"
            }

        // Inverse of workStateToString; any other stored text, including a different case, throws
        // IllegalArgumentException.
        fun convertToWorkState(value: String): AddPostWorkState =
            when (value) {
                "ENQUEUED" -> AddPostWorkState.ENQUEUED
                "RUNNING" -> AddPostWorkState.RUNNING
                "SUCCESS" -> AddPostWorkState.SUCCESS
                "FAILED" -> AddPostWorkState.FAILED
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
            }
    }
}
