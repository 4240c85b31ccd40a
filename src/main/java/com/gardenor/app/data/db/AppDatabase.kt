/*
 * Declares the Room database's DAO accessors, which the generated subclass fills in with lazily
 * built instances. It also holds three post-migration hooks that the migrations create and call
 * themselves.
 */
package com.gardenor.app.data.db

import androidx.room.RoomDatabase
import app.data.dao.ActionDao
import app.data.dao.AudioFileDao
import app.data.dao.LiveConnectionDao
import app.data.dao.NetworkCacheDao
import app.data.dao.NotificationGroupDao
import app.data.dao.PendingPaymentStatusDao
import app.data.dao.PostDao
import app.data.dao.PostStatsDao
import app.data.dao.RecordDao
import app.data.dao.RecordedFileDao
import app.data.dao.SearchedResultDao
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase

abstract class AppDatabase : RoomDatabase() {
    abstract fun getLiveConnectionDao(): LiveConnectionDao

    abstract fun getPostStatsRecordDao(): ActionDao

    abstract fun getSearchedResultDao(): SearchedResultDao

    abstract fun getAudioFileDao(): AudioFileDao

    abstract fun getAudioUploadDao(): NotificationGroupDao

    abstract fun getPostsAddedDao(): PostStatsDao

    abstract fun getNotificationGroupDao(): PostDao

    abstract fun getRecordedAudioDao(): RecordedFileDao

    abstract fun getNetworkCacheDao(): NetworkCacheDao

    abstract fun getActionsDataDao(): RecordDao

    abstract fun getPendingPaymentDao(): PendingPaymentStatusDao

    /**
     * Its hook calls finishMigration on the connection, and AudioFilesMigration runs it after
     * swapping in the rebuilt audio_files table.
     */
    class ExecuteCallback : AutoMigrationSpec {
        override fun onPostMigrate(db: SupportSQLiteDatabase) {
            db.finishMigration()
        }
    }
    /**
     * Empty hook that NetworkCacheMigration calls after its schema changes.
     */
    class NoOpCallback : AutoMigrationSpec {
        override fun onPostMigrate(db: SupportSQLiteDatabase) {
        }
    }
    /**
     * Empty hook that ChatTablesMigration calls after dropping the chat tables.
     */
    class NoOpOpenCallback : AutoMigrationSpec {
        override fun onPostMigrate(db: SupportSQLiteDatabase) {
        }
    }
}
