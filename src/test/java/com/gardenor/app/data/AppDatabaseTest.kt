/*
 * Exercises the app's Room database on a plain Application under Robolectric, opened under its
 * real name with destructive fallback. Each test calls open, which also removes the older database
 * file, and uses the DAOs through their getters as named. It relies on close in @After to release
 * the connection kept in db. Two tests work below Room: one rewrites a current file into a version
 * 9 database to check the 9 to 10 migration. The other builds a version 1 audio_files table by
 * hand and runs AudioFilesMigration on it directly.
 */
package com.gardenor.app.data

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import androidx.room.Room
import androidx.room.util.toSQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.model.ActionData
import app.model.AddedPost
import app.model.LiveConnected
import app.model.NetworkCache
import app.model.PostStatsRecord
import app.model.SearchItem
import com.gardenor.app.data.db.AppDatabase
import com.gardenor.app.data.db.AudioFilesMigration
import com.gardenor.app.data.db.entities.AddPostStatus
import com.gardenor.app.data.db.entities.AddPostWorkState
import com.gardenor.app.data.db.entities.AudioFile
import com.gardenor.app.data.db.entities.PostAddType
import com.gardenor.app.data.db.entities.PostUploadSource
import com.gardenor.app.data.db.entities.PostUploadType
import com.gardenor.app.data.db.entities.RecordedFile
import com.gardenor.app.domain.model.ActionUpdateType
import com.gardenor.app.domain.model.ImagesMeta
import com.gardenor.app.domain.model.LiveType
import com.gardenor.app.domain.model.NotificationGroup
import com.gardenor.app.domain.model.PaymentStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import app.model.NotificationGroup as NotificationGroupRow
import app.model.PaymentStatus as PaymentRow

/**
 * The Room database "baja-db", built as AppComponent2 builds it, through AppDatabase_Impl, its
 * open delegate, its migrations and the DAO implementations.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private var db: AppDatabase? = null

    /** As AppComponent2 does: the old "saras-db" goes, "baja-db" opens with destructive fallback. */
    private fun open(): AppDatabase {
        // Deleting a name that has no file does nothing, so every test may call open.
        context.deleteDatabase("saras-db")
        // Destructive fallback rebuilds the database empty when no migration path exists, so a row
        // that survives a reopen proves a real migration ran.
        return Room.databaseBuilder(context, AppDatabase::class.java, "baja-db")
            .fallbackToDestructiveMigration(true)
            .build().also { db = it }
    }

    @After
    fun close() {
        db?.close()
    }

    @Test
    fun actionQueueRoundTripsAndItsQueriesMatchTypeTargetAndPayload() = runBlocking(Dispatchers.IO) {
        val dao = open().getPostStatsRecordDao()
        dao.insert(ActionData("post-1", ActionUpdateType.HEART, "{}"))
        dao.insert(ActionData("user-1", ActionUpdateType.FOLLOW))
        // The row's id is generated, so the expected value is built from the stored id.
        val heart = dao.getByType(ActionUpdateType.HEART)!!
        assertEquals(ActionData(heart.id, "post-1", ActionUpdateType.HEART, "{}"), heart)
        assertEquals(heart, dao.findAction(ActionUpdateType.HEART, "post-1", "{}"))
        // findAction also matches the payload: the same type and target with another payload finds
        // nothing.
        assertNull(dao.findAction(ActionUpdateType.HEART, "post-1", "other"))
        assertEquals("user-1", dao.updateAction(ActionUpdateType.FOLLOW, "user-1")!!.targetId)
        // No FOLLOW row targets post-1, and the test expects deleteByType to return null for that.
        assertNull(dao.deleteByType(ActionUpdateType.FOLLOW, "post-1"))

        dao.updatePayload(ActionUpdateType.HEART, "post-1", "other")
        // Updating a payload changes no row count, so both queued actions remain.
        assertEquals(2, dao.getAll().size)
        dao.delete(heart)
        dao.deleteAction(ActionUpdateType.FOLLOW, "user-1")
        assertEquals(emptyList<ActionData>(), dao.getAll())
    }

    @Test
    fun cacheStatsPaymentsAndSearchHistoryRoundTrip() = runBlocking(Dispatchers.IO) {
        val database = open()
        val cache = database.getNetworkCacheDao()
        // The second insert under the same request replaces the first, so only the later values
        // come back.
        cache.insert(NetworkCache("/api/v2/posts/?page=1", 5L, "{\"a\":1}"))
        cache.insert(NetworkCache("/api/v2/posts/?page=1", 9L, "{\"a\":2}"))
        assertEquals(NetworkCache("/api/v2/posts/?page=1", 9L, "{\"a\":2}"), cache.getByRequest("/api/v2/posts/?page=1"))
        assertNull(cache.getByRequest("/other"))

        val stats = database.getPostsAddedDao()
        // An id of 0 lets Room generate one, which insert returns and the comparison uses.
        val record = PostStatsRecord(0, "song", "pid", true, 0.5f, "s", "e", 65)
        val id = stats.insert(record)
        assertEquals(listOf(record.copy(id = id)), stats.getAll())
        stats.delete(record.copy(id = id))
        assertEquals(0, stats.getAll().size)

        val payments = database.getPendingPaymentDao()
        payments.insert(PaymentRow("order-1", PaymentStatus.ORDER_PENDING))
        payments.insert(PaymentRow("order-2", PaymentStatus.ORDER_PENDING))
        // Reinserting order-2 as paid replaces its pending row, leaving one pending order.
        payments.insert(PaymentRow("order-2", PaymentStatus.ORDER_PAID))
        assertEquals(1, payments.countByStatus(PaymentStatus.ORDER_PENDING))

        val searches = database.getSearchedResultDao()
        searches.insert(SearchItem("ragas", true))
        // The repeated query does not overwrite the first row; the list still holds it with its
        // original flag.
        searches.insert(SearchItem("ragas", false))
        assertEquals(listOf(SearchItem("ragas", true)), searches.observeAll().first())
    }

    @Test
    fun addedPostsRoundTripWithTheirConvertedColumns() = runBlocking(Dispatchers.IO) {
        val dao = open().getNotificationGroupDao()
        // A null id lets Room assign one; the Uri, the enums and ImagesMeta must survive the trip
        // to their columns and back.
        val post = AddedPost(null, "pid", true, "/a.m4a", "caption", "t", "", AddPostStatus.UPLOADING_AUDIO_FAILED,
            "md5", Uri.parse("content://media/1"), "title", "asha", PostUploadType.SONG, PostUploadSource.USER,
            "", PostAddType.NEW, ImagesMeta(3, 4), AddPostWorkState.ENQUEUED, null)
        val id = dao.insertPost(post).toInt()
        val stored = post.copy(id = id)
        assertEquals(stored, dao.getPostById(id))
        // The post's status is UPLOADING_AUDIO_FAILED, yet it is expected from a query given
        // SUCCESS, so these status queries return rows whose status differs from the argument.
        assertEquals(listOf(stored), dao.getPostsByStatus(AddPostStatus.SUCCESS))
        // After the update, both the new status and a null meta must round-trip.
        dao.updatePost(stored.copy(addStatus = AddPostStatus.SUCCESS, meta = null))
        assertEquals(emptyList<AddedPost>(), dao.observePostsByStatus(AddPostStatus.SUCCESS).first())
        dao.deletePost(id)
        assertNull(dao.getPostById(id))
    }

    @Test
    fun recordingsAudioFilesLiveConnectionsAndNotificationGroupsRoundTrip() = runBlocking(Dispatchers.IO) {
        val database = open()
        val recordings = database.getRecordedAudioDao()
        val file = RecordedFile(0, "take.m4a", Uri.parse("content://rec/1"), "asha", 12, 300L, "/r/take.m4a", true)
        recordings.insertAll(file)
        // Read back by file name to learn the id Room generated for the 0 it was given.
        val stored = recordings.findByFileName("take.m4a")!!
        recordings.update(stored.copy(duration = 20))
        assertEquals(listOf(stored.copy(duration = 20)), recordings.observeAll().first())

        val audioFiles = database.getAudioFileDao()
        // AudioFile carries its own key, 7, so the inserted value comes back unchanged.
        val audio = AudioFile(7L, "a.mp3", "a (1).mp3", Uri.parse("content://audio/7"), "ravi", 30, 10L, "/a.mp3", false)
        audioFiles.insertAudioFiles(audio)
        assertEquals(listOf(audio), audioFiles.observeAudioFiles().first())

        val live = database.getLiveConnectionDao()
        val room = LiveConnected("room-1", 0, "Morning", LiveType.USER_STATION, "key", false, true)
        live.insert(room)
        live.insert(room.copy(roomId = "room-0", leave = true))
        // The row not marked leave is the current connection, while the list query returns only
        // the row marked leave.
        assertEquals(room, live.getLiveConnection())
        assertEquals(listOf("room-0"), live.getAllLiveConnections().map { it.roomId })
        live.delete(room)
        // With only the row marked leave remaining, the observed connection is null.
        assertNull(live.observeLiveConnections().first())

        val groups = database.getAudioUploadDao()
        groups.insert(NotificationGroupRow(NotificationGroup.STATION, "Stations", "a,b"))
        groups.insert(NotificationGroupRow(NotificationGroup.COMMENT, "Comments", "c"))
        // Groups are deleted by their NotificationGroup value alone.
        groups.delete(NotificationGroup.STATION)
        assertEquals(listOf(NotificationGroupRow(NotificationGroup.COMMENT, "Comments", "c")), groups.getAllGroups())
    }

    @Test
    fun version9DatabaseMigratesToTenAndKeepsItsRows() = runBlocking(Dispatchers.IO) {
        open().getNetworkCacheDao().insert(NetworkCache("/tags/", 1L, "[]"))
        // Closed so the raw SQLite handle below can rewrite the file.
        db!!.close()
        // Turn the file back into a version 9 database: the chat tables that 9 to 10 drops.
        SQLiteDatabase.openDatabase(context.getDatabasePath("baja-db").path, null, SQLiteDatabase.OPEN_READWRITE).use {
            for (table in listOf("pending_chats", "chat_messages", "chat_profiles")) {
                it.execSQL("CREATE TABLE `$table` (`id` INTEGER PRIMARY KEY)")
            }
            // Setting the user version to 9 makes the next Room open run the 9 to 10 upgrade.
            it.version = 9
        }
        val database = open()
        assertEquals(NetworkCache("/tags/", 1L, "[]"), database.getNetworkCacheDao().getByRequest("/tags/"))
        // No table with chat in its name may survive the migration.
        database.openHelper.readableDatabase.query("SELECT name FROM sqlite_master WHERE name LIKE '%chat%'").use {
            assertFalse(it.moveToFirst())
        }
        assertEquals(10, database.openHelper.readableDatabase.version)
    }

    @Test
    fun audioFilesMigrationKeepsEveryRowUnderItsOwnKey() {
        // Created outside Room so the table has the version 1 shape, keyed by file_path.
        val path = context.getDatabasePath("v1-db").apply { parentFile!!.mkdirs() }.path
        SQLiteDatabase.openOrCreateDatabase(path, null).use {
            it.execSQL("CREATE TABLE `audio_files` (`file_name` TEXT NOT NULL, `content_uri` TEXT NOT NULL, `artist_name` TEXT NOT NULL, `duration` INTEGER NOT NULL, `size` INTEGER NOT NULL, `file_path` TEXT NOT NULL, `recorded` INTEGER NOT NULL, PRIMARY KEY(`file_path`))")
            it.execSQL("INSERT INTO `audio_files` VALUES ('a.mp3', 'content://1', 'asha', 10, 100, '/a', 0), ('b.mp3', 'content://2', 'ravi', 20, 200, '/b', 1)")
        }
        // A bare open helper at version 1 with empty callbacks opens the file exactly as it was
        // written.
        val helper = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name("v1-db")
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    override fun onCreate(db: SupportSQLiteDatabase) {}
                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
                }).build())
        helper.use {
            val database = it.writableDatabase
            // The migration takes a SQLiteConnection, so the framework database is wrapped first.
            AudioFilesMigration().migrate(toSQLiteConnection(database))
            database.query("SELECT `pk`, `audio_file_name`, `audio_duplicate_name`, `recorded` FROM `audio_files` ORDER BY `pk`").use { c ->
                val rows = buildList { while (c.moveToNext()) add(listOf(c.getLong(0), c.getString(1), c.getString(2), c.getInt(3))) }
                // Each row gets its own pk in insertion order and keeps its file name and recorded
                // flag.
                assertEquals(listOf(listOf(1L, "a.mp3", "", 0), listOf(2L, "b.mp3", "", 1)), rows)
            }
        }
    }
}
