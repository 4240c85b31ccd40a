/*
 * Concrete Room database behind AppDatabase, where each accessor hands out a DAO that is built
 * lazily on first use. The same eleven table names appear in both clearAllTables and the
 * invalidation tracker, so a table added to one list has to be added to the other.
 * createAutoMigrations returns the full upgrade chain from version 1 to 10. Opening is handed to
 * AppDatabaseOpenDelegate, which receives this instance.
 */
package com.gardenor.app.data.db

import androidx.room.InvalidationTracker
import app.data.dao.ActionDao
import app.data.dao.ActionDaoImpl
import app.data.dao.AudioFileDao
import app.data.dao.AudioFileDaoImpl
import app.data.dao.LiveConnectionDao
import app.data.dao.LiveConnectionDaoImpl
import app.data.dao.NetworkCacheDao
import app.data.dao.NetworkCacheDaoImpl
import app.data.dao.NotificationGroupDao
import app.data.dao.NotificationGroupDaoImpl
import app.data.dao.PendingPaymentStatusDao
import app.data.dao.PendingPaymentStatusDaoImpl
import app.data.dao.PostDao
import app.data.dao.PostDaoImpl
import app.data.dao.PostStatsDao
import app.data.dao.PostStatsDaoImpl
import app.data.dao.RecordDao
import app.data.dao.AudioUploadDaoImpl
import app.data.dao.RecordedFileDao
import app.data.dao.RecordedFileDaoImpl
import app.data.dao.SearchedResultDao
import app.data.dao.SearchedResultDaoImpl
import app.db.migrations.AppDatabaseOpenDelegate
import app.db.migrations.LeaveLiveMigration
import app.db.migrations.NetworkCacheUpdatedMigration
import app.db.migrations.PendingPaymentStatusMigration
import app.db.migrations.PostStatsPostIdMigration
import app.db.migrations.PrivateKeyAndTopicsMigration
import app.db.migrations.RecordingAudioUriMigration
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

class AppDatabase_Impl : AppDatabase() {
    /**
     * Kotlin's lazy defaults to synchronized mode, so each DAO is constructed only once per
     * database instance, even when two threads ask for it at the same moment. Passing this ties
     * the DAO to this database.
     */
    private val liveConnectionDao: Lazy<LiveConnectionDao> = lazy { LiveConnectionDaoImpl(this) }

    private val postsAddedDao: Lazy<PostStatsDao> =
        lazy { PostStatsDaoImpl(this) }

    private val searchedResultDao: Lazy<SearchedResultDao> =
        lazy { SearchedResultDaoImpl(this) }

    private val audioFileDao: Lazy<AudioFileDao> =
        lazy { AudioFileDaoImpl(this) }

    private val recordedAudioDao: Lazy<RecordedFileDao> =
        lazy { RecordedFileDaoImpl(this) }

    private val actionsDataDao: Lazy<RecordDao> =
        lazy { AudioUploadDaoImpl(this) }

    private val notificationGroupDao: Lazy<PostDao> =
        lazy { PostDaoImpl(this) }

    private val audioUploadDao: Lazy<NotificationGroupDao> =
        lazy { NotificationGroupDaoImpl(this) }

    private val postStatsRecordDao: Lazy<ActionDao> =
        lazy { ActionDaoImpl(this) }

    private val networkCacheDao: Lazy<NetworkCacheDao> =
        lazy { NetworkCacheDaoImpl(this) }

    private val pendingPaymentDao: Lazy<PendingPaymentStatusDao> =
        lazy { PendingPaymentStatusDaoImpl(this) }

    /**
     * Deletes rows from the eleven listed tables only, so any table left off this list keeps its
     * data after a clear.
     */
    override fun clearAllTables() {
        performClear(false, "live_connections", "post_stats_record", "searched_results",
            "audio_files", "audio_uploads", "posts_added", "notification_groups", "recorded_audio_files",
            "network_cache", "actions_data", "pending_payment_status")
    }

    /**
     * Room looks migrations up by their start and end versions, so the list forms an unbroken
     * chain. For example, a device on version 4 runs 4→5, 5→6, 6→7, 7→8, 8→9 and 9→10 in turn.
     * Three steps are classes that set their versions in their own constructors, and the rest
     * receive them as arguments here.
     */
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val migrations: MutableList<Migration> = ArrayList()
        migrations.add(AudioFilesMigration())
        migrations.add(PrivateKeyAndTopicsMigration(2, 3))
        migrations.add(LeaveLiveMigration(3, 4))
        migrations.add(NetworkCacheMigration())
        migrations.add(NetworkCacheUpdatedMigration(5, 6))
        migrations.add(PendingPaymentStatusMigration(6, 7))
        migrations.add(PostStatsPostIdMigration(7, 8))
        migrations.add(RecordingAudioUriMigration(8, 9))
        migrations.add(ChatTablesMigration())
        return migrations
    }

    /**
     * The empty maps mean no shadow-table or view mappings are registered. The tracker watches the
     * eleven tables so that observers are told when their rows change.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap: MutableMap<String, String> = LinkedHashMap()
        val viewTables: MutableMap<String, Set<String>> = LinkedHashMap()
        return InvalidationTracker(this, shadowTablesMap, viewTables, "live_connections",
            "post_stats_record", "searched_results", "audio_files", "audio_uploads", "posts_added",
            "notification_groups", "recorded_audio_files", "network_cache", "actions_data",
            "pending_payment_status")
    }

    override fun createOpenDelegate(): RoomOpenDelegate =
        AppDatabaseOpenDelegate(this)

    /**
     * Returns an empty set, so the builder does not need to receive any spec instances, because
     * the migrations construct their hooks directly.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        return LinkedHashSet<KClass<out AutoMigrationSpec>>()
    }

    /**
     * Each DAO type maps to an empty list, which declares that none of them needs a type
     * converter.
     */
    override fun getRequiredTypeConverterClasses(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
        _typeConvertersMap.put(LiveConnectionDao::class, emptyList())
        _typeConvertersMap.put(PostStatsDao::class, emptyList())
        _typeConvertersMap.put(SearchedResultDao::class, emptyList())
        _typeConvertersMap.put(AudioFileDao::class, emptyList())
        _typeConvertersMap.put(RecordedFileDao::class, emptyList())
        _typeConvertersMap.put(RecordDao::class, emptyList())
        _typeConvertersMap.put(PostDao::class, emptyList())
        _typeConvertersMap.put(NotificationGroupDao::class, emptyList())
        _typeConvertersMap.put(ActionDao::class, emptyList())
        _typeConvertersMap.put(NetworkCacheDao::class, emptyList())
        _typeConvertersMap.put(PendingPaymentStatusDao::class, emptyList())
        return _typeConvertersMap
    }

    /**
     * Reading .value builds the DAO on the first call and returns that same instance on every
     * later call.
     */
    override fun getLiveConnectionDao(): LiveConnectionDao = liveConnectionDao.value

    override fun getPostStatsRecordDao(): ActionDao = postStatsRecordDao.value

    override fun getSearchedResultDao(): SearchedResultDao = searchedResultDao.value

    override fun getAudioFileDao(): AudioFileDao = audioFileDao.value

    override fun getAudioUploadDao(): NotificationGroupDao = audioUploadDao.value

    override fun getPostsAddedDao(): PostStatsDao = postsAddedDao.value

    override fun getNotificationGroupDao(): PostDao = notificationGroupDao.value

    override fun getRecordedAudioDao(): RecordedFileDao = recordedAudioDao.value

    override fun getNetworkCacheDao(): NetworkCacheDao = networkCacheDao.value

    override fun getActionsDataDao(): RecordDao = actionsDataDao.value

    override fun getPendingPaymentDao(): PendingPaymentStatusDao = pendingPaymentDao.value

    /**
     * Lets the open delegate start the invalidation tracker on the opened connection (the
     * tracker's init is protected in RoomDatabase).
     */
    internal fun initInvalidationTracker(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
    }
}
