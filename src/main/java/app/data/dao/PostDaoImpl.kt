/*
 * Persists AddedPost entities in posts_added and reads them back singly, by status, or as a Flow.
 * The insert and update adapters bind the same nineteen columns in the same order: booleans become
 * 1 or 0, the URI goes through the shared converter, most enums are stored by name, addStatus by
 * its numeric value, meta as Gson JSON, and workState through workStateToString. Suspending writes
 * run in a transaction through performSuspending, getPostsByStatus blocks the caller via
 * performBlocking, and observePostsByStatus hands the same kind of query object to createFlow, so
 * the query re-runs whenever posts_added changes.
 */
package app.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.coroutines.createFlow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.gardenor.app.data.db.Converters
import kotlinx.coroutines.flow.Flow
import androidx.room.RoomDatabase
import app.model.AddedPost
import com.gardenor.app.data.db.entities.AddPostStatus
import com.gardenor.app.data.db.entities.AddPostWorkState
import com.gardenor.app.domain.model.ImagesMeta
import com.google.gson.Gson

@Suppress("UNCHECKED_CAST", "LocalVariableName")
class PostDaoImpl(
    val database: RoomDatabase,
) : PostDao {
    /**
     * Turns audioUri into the text stored in audio_uri, for both adapters.
     */
    @JvmField val converter: Converters = Converters()

    /**
     * INSERT OR IGNORE: a post that breaks a uniqueness constraint is skipped without an error,
     * and the stored row is left as it was.
     */
    @JvmField val insertAdapter =
        object : EntityInsertAdapter<AddedPost>() {
            override fun createQuery(): String =
                "INSERT OR IGNORE INTO `posts_added` (`id`,`pid`,`audio_recorded`,`audio_Path`,`caption`,`tags`,`images_path`,`add_status`,`audio_md5`,`audio_uri`,`audio_title`,`sender_slug`,`upload_type`,`upload_source`,`images_to_remove`,`add_type`,`images_meta`,`work_state`,`response_status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Placeholders 1 to 19 follow the column list, and the update adapter repeats this
            // order, so a new column has to be added to both in the same position.
            override fun bind(
                statement: SQLiteStatement,
                entity: AddedPost,
            ) {
                val _tmpId: Int? = entity.id
                if (_tmpId == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindLong(1, _tmpId.toLong())
                }
                statement.bindText(2, entity.pid)
                val _tmp: Int = if (entity.audioRecorded) 1 else 0
                statement.bindLong(3, _tmp.toLong())
                statement.bindText(4, entity.audioFilePath)
                statement.bindText(5, entity.caption)
                statement.bindText(6, entity.tags)
                statement.bindText(7, entity.imagesPath)
                // addStatus is stored as its numeric value, unlike the enums below, which are
                // stored by name.
                statement.bindLong(8, entity.addStatus.value.toLong())
                statement.bindText(9, entity.audioMD5)
                statement.bindText(10, converter.fromUri(entity.audioUri))
                statement.bindText(11, entity.audioTitle)
                statement.bindText(12, entity.senderSlug)
                // uploadType, source and postAddType are stored by constant name, so renaming a
                // constant changes what is written.
                statement.bindText(13, entity.uploadType.name)
                statement.bindText(14, entity.source.name)
                statement.bindText(15, entity.imagesToBeRemoved)
                statement.bindText(16, entity.postAddType.name)
                val _tmpMeta: ImagesMeta? = entity.meta
                // A new Gson serialises meta to JSON; a null meta becomes SQL NULL in images_meta
                // rather than the text "null".
                val _tmp_1: String? = if (_tmpMeta == null) null else Gson().toJson(_tmpMeta)
                if (_tmp_1 == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindText(17, _tmp_1)
                }
                // The exhaustive when in workStateToString gives every AddPostWorkState constant
                // its own stored text.
                statement.bindText(18, workStateToString(entity.workState))
                // responseStatus is nullable and is stored either by name or as NULL.
                val _tmp_2: String? = entity.responseStatus?.name
                if (_tmp_2 == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindText(19, _tmp_2)
                }
            }
        }

    /**
     * UPDATE OR ABORT: a constraint violation aborts the statement and undoes its changes, raising
     * an error rather than skipping the row.
     */
    @JvmField val updateAdapter =
        object : EntityDeleteOrUpdateAdapter<AddedPost>() {
            override fun createQuery(): String =
                "UPDATE OR ABORT `posts_added` SET `id` = ?,`pid` = ?,`audio_recorded` = ?,`audio_Path` = ?,`caption` = ?,`tags` = ?,`images_path` = ?,`add_status` = ?,`audio_md5` = ?,`audio_uri` = ?,`audio_title` = ?,`sender_slug` = ?,`upload_type` = ?,`upload_source` = ?,`images_to_remove` = ?,`add_type` = ?,`images_meta` = ?,`work_state` = ?,`response_status` = ? WHERE `id` = ?"

            override fun bind(
                statement: SQLiteStatement,
                entity: AddedPost,
            ) {
                val _tmpId: Int? = entity.id
                if (_tmpId == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindLong(1, _tmpId.toLong())
                }
                statement.bindText(2, entity.pid)
                val _tmp: Int = if (entity.audioRecorded) 1 else 0
                statement.bindLong(3, _tmp.toLong())
                statement.bindText(4, entity.audioFilePath)
                statement.bindText(5, entity.caption)
                statement.bindText(6, entity.tags)
                statement.bindText(7, entity.imagesPath)
                statement.bindLong(8, entity.addStatus.value.toLong())
                statement.bindText(9, entity.audioMD5)
                statement.bindText(10, converter.fromUri(entity.audioUri))
                statement.bindText(11, entity.audioTitle)
                statement.bindText(12, entity.senderSlug)
                statement.bindText(13, entity.uploadType.name)
                statement.bindText(14, entity.source.name)
                statement.bindText(15, entity.imagesToBeRemoved)
                statement.bindText(16, entity.postAddType.name)
                val _tmpMeta: ImagesMeta? = entity.meta
                val _tmp_1: String? = if (_tmpMeta == null) null else Gson().toJson(_tmpMeta)
                if (_tmp_1 == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindText(17, _tmp_1)
                }
                statement.bindText(18, workStateToString(entity.workState))
                val _tmp_2: String? = entity.responseStatus?.name
                if (_tmp_2 == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindText(19, _tmp_2)
                }
                // Placeholder 20 is the WHERE id and reuses the entity's id, so the matched row is
                // rewritten with the same id; a null id binds NULL, which matches no row, so
                // nothing is updated.
                if (_tmpId == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindLong(20, _tmpId.toLong())
                }
            }
        }

    /**
     * Write inside a transaction; returns the row id that insertAndReturnId reports for the bound
     * post.
     */
    override suspend fun insertPost(post: AddedPost): Long = performSuspending(database, false, true) { _connection -> insertAdapter.insertAndReturnId(_connection, post) }

    override suspend fun deletePost(id: Int) {
        // DeleteAddedPostLambda receives only the id, not this DAO.
        performSuspending(database, false, true, DeleteAddedPostLambda(id))
    }

    /**
     * Read-only and on the calling thread; the untyped result is cast to List<AddedPost>, the
     * unchecked cast that the class-level Suppress covers.
     */
    override fun getPostsByStatus(status: AddPostStatus): List<AddedPost> =
        performBlocking(database, true, false, AddedPostsByStatusQuery(this, status)) as List<AddedPost>

    /**
     * Watches posts_added with inTransaction false; each change to the table re-runs an
     * AddedPostsByStatusQuery for the same status and emits the new list.
     */
    override fun observePostsByStatus(status: AddPostStatus): Flow<List<AddedPost>> =
        createFlow(database, false, arrayOf("posts_added"), AddedPostsByStatusQuery(this, status)) as Flow<List<AddedPost>>

    override suspend fun updatePost(post: AddedPost) {
        performSuspending(database, false, true, InsertPostLambda(this, post))
    }

    /**
     * PostAddedByIdQuery takes the id first and this DAO second, the reverse of the other query
     * objects.
     */
    override suspend fun getPostById(id: Int): AddedPost? = performSuspending(database, true, false, PostAddedByIdQuery(id, this)) as AddedPost?

    companion object {
        // Writes each AddPostWorkState as its constant name, e.g. RUNNING becomes "RUNNING";
        // because the when is exhaustive, a new constant will not compile until a branch is added
        // here.
        @JvmStatic
        fun workStateToString(value: AddPostWorkState): String =
            when (value) {
                AddPostWorkState.ENQUEUED -> "ENQUEUED"
                AddPostWorkState.RUNNING -> "RUNNING"
                AddPostWorkState.SUCCESS -> "SUCCESS"
                AddPostWorkState.FAILED -> "FAILED"
            }

        // Inverse of workStateToString: any other text, including a different case such as
        // "running", throws IllegalArgumentException, so both functions must change together.
        @JvmStatic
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
