/*
 * Room database for the app's local data, built from an abstract class that Room implements. Its
 * companion holds a volatile slot for a shared instance and one Migration object per schema step
 * from version 1 to 7. Room runs a migration only when it is given that migration and the stored
 * version matches its start version. To reach a later version it applies the steps one after
 * another. The abstract accessors hand out one DAO per table group.
 */
package com.gardenor.app.data.database

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.core.shared.storage.local.dao.AlarmDao
import app.core.shared.storage.local.dao.DownloadedSongDao
import app.core.shared.storage.local.dao.GeneralActionDao
import app.core.shared.storage.local.dao.ImportedSongDao
import app.core.shared.storage.local.dao.PlaylistDao
import app.core.shared.storage.local.dao.PlaylistSongDao
import app.core.shared.storage.local.dao.SongActionDao
import app.core.shared.storage.local.dao.SongAddDao
import app.core.shared.storage.local.dao.SongHistoryDao
import app.core.shared.storage.local.dao.SongPlayActionDao
import app.core.shared.storage.local.dao.SongUploadDao

abstract class SarasDatabase: RoomDatabase() {

    companion object {

        /**
         * Volatile makes an instance stored here by one thread visible to the others without a
         * stale cached null.
         */
        @Volatile
        var INSTANCE: SarasDatabase? = null

        /**
         * Clears cached song data, rebuilds playlist with new count and offset columns, and
         * recreates song_action in a new shape.
         */
        val MIGRATION_1_2  = object :  Migration(1, 2 ) {
            override fun migrate(database: SupportSQLiteDatabase) {
                val db = database
                // Rows that point at songs are deleted before the song rows themselves.
                db.execSQL("DELETE FROM song_play_action")
                db.execSQL("DELETE FROM song_action")
                db.execSQL("DELETE FROM playlist_song_rel")
                db.execSQL("DELETE FROM song")
                // playlist is rebuilt by create, copy, drop and rename. Copied rows keep pk, name,
                // slug and playlist_type, and count and offset take their default of 0.
                db.execSQL("CREATE TABLE playlist_new (pk INTEGER NOT NULL, name TEXT NOT NULL, slug TEXT, `count` INTEGER NOT NULL DEFAULT 0, playlist_type TEXT, `offset` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(pk))")
                db.execSQL("INSERT INTO playlist_new (pk, name, slug, playlist_type) SELECT pk, name, slug, playlist_type FROM playlist")
                db.execSQL("DROP TABLE playlist")
                db.execSQL("ALTER TABLE playlist_new RENAME TO playlist")
                // Dropping the old playlist removed its indexes, so the pk index is created again
                // on the renamed table.
                db.execSQL("CREATE INDEX index_playlist_pk ON playlist (pk)")
                db.execSQL("DROP TABLE song_action")
                // The new song_action holds only pk, liked and repeat_times, and its old rows are
                // not carried over.
                db.execSQL("CREATE TABLE song_action (pk INTEGER NOT NULL, liked INTEGER, repeat_times INTEGER NOT NULL, PRIMARY KEY(pk))")
                db.execSQL("CREATE INDEX index_song_action_pk ON song_action (pk)")
            }
        }

        val MIGRATION_2_3  = object :  Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                val db = database
                // SQLite refuses to add a NOT NULL column without a default, so played_last needs
                // DEFAULT 0; the three text columns start null.
                db.execSQL("ALTER TABLE playlist ADD COLUMN played_last INTEGER NOT NULL DEFAULT 0")
                db.execSQL("ALTER TABLE playlist ADD COLUMN description TEXT")
                db.execSQL("ALTER TABLE playlist ADD COLUMN duration TEXT")
                db.execSQL("ALTER TABLE playlist ADD COLUMN thumbnail TEXT")
            }
        }

        val MIGRATION_3_4 = object :  Migration(3,4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                val db = database
                // Existing rows get the empty-string default, which the NOT NULL constraint needs.
                db.execSQL(
                    "ALTER TABLE playlist ADD COLUMN shareUrl TEXT NOT NULL DEFAULT ''"
                )
            }
        }

        /**
         * Creates six new tables, which start empty, and adds ownership columns to playlist.
         */
        val MIGRATION_4_5 = object: Migration(4,5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                val db = database
                db.execSQL("CREATE TABLE downloaded_songs (id TEXT NOT NULL, title TEXT NOT NULL, artist TEXT, waveformURL TEXT, thumbnail TEXT NOT NULL, duration INTEGER NOT NULL, description TEXT NOT NULL, storage_type TEXT NOT NULL, storage_path TEXT NOT NULL, pk INTEGER NOT NULL, share_url TEXT, rating INTEGER, PRIMARY KEY(id))")
                db.execSQL("CREATE TABLE general_actions (pk INTEGER NOT NULL, action_type TEXT NOT NULL, content_type TEXT, context TEXT, performed TEXT, object_id INTEGER, PRIMARY KEY(pk))")
                db.execSQL("CREATE TABLE alarms (id INTEGER NOT NULL, hour INTEGER NOT NULL, minute INTEGER NOT NULL , meridiem INTEGER NOT NULL , enabled INTEGER NOT NULL , repeat INTEGER NOT NULL , sunday INTEGER NOT NULL, monday INTEGER NOT NULL , tuesday INTEGER NOT NULL , wednesday INTEGER NOT NULL , thursday INTEGER NOT NULL, friday INTEGER NOT NULL, saturday INTEGER NOT NULL, songId TEXT NOT NULL, songName TEXT NOT NULL, PRIMARY KEY(id))")
                db.execSQL("CREATE TABLE song_uploads (id TEXT NOT NULL, title TEXT NOT NULL, percent_uploaded INTEGER NOT NULL,upload_offset INTEGER NOT NULL, upload_status INTEGER NOT NULL, song_file_path TEXT NOT NULL, upload_id TEXT NOT NULL, PRIMARY KEY(id))")
                db.execSQL("CREATE TABLE imported_songs (id TEXT NOT NULL, title TEXT NOT NULL, artist TEXT NOT NULL, upload_status INTEGER NOT NULL, audio_path TEXT NOT NULL, clipart_path TEXT, duration INTEGER NOT NULL, song_id INTEGER NOT NULL, percentage_completed INTEGER NOT NULL, description TEXT, thumbnail TEXT, PRIMARY KEY(id))")
                db.execSQL("CREATE TABLE song_history (time INTEGER NOT NULL, pk INTEGER NOT NULL,title TEXT NOT NULL, artist TEXT NOT NULL, thumbnail TEXT, PRIMARY KEY(time))")
                // is_owner is NOT NULL and so needs a default for existing rows, while the three
                // owner text columns start null.
                db.execSQL("ALTER TABLE playlist ADD COLUMN is_owner INTEGER NOT NULL DEFAULT 0")
                db.execSQL("ALTER TABLE playlist ADD COLUMN  playlist_owner_name TEXT")
                db.execSQL("ALTER TABLE playlist ADD COLUMN  playlist_owner_slug TEXT")
                db.execSQL("ALTER TABLE playlist ADD COLUMN  playlist_owner_thumbnail TEXT")
            }
        }

        /**
         * ALTER TABLE cannot drop a NOT NULL constraint. To make artist nullable, song_history is
         * rebuilt by copying all five columns into a new table and renaming it.
         */
        val MIGRATION_5_6 = object: Migration(5,6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                val db = database
                db.execSQL("CREATE TABLE song_history_new (time INTEGER NOT NULL, pk INTEGER NOT NULL,title TEXT NOT NULL, artist TEXT, thumbnail TEXT, PRIMARY KEY(time))")
                db.execSQL("INSERT INTO song_history_new (time, pk, title, artist, thumbnail) SELECT time, pk, title, artist, thumbnail FROM song_history")
                db.execSQL("DROP TABLE song_history")
                db.execSQL("ALTER TABLE song_history_new RENAME TO song_history")
            }
        }


        val MIGRATION_6_7  = object: Migration(6,7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                val db = database
                // AUTOINCREMENT keeps SQLite from reusing the id of a deleted row.
                db.execSQL("CREATE TABLE song_add (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, md5 TEXT NOT NULL, upload_status INTEGER NOT NULL, playlist_slug TEXT NOT NULL, is_user_playlist INTEGER NOT NULL, song_pk INTEGER NOT NULL, title TEXT NOT NULL, add_status INTEGER NOT NULL)")
            }
        }

    }

    /**
     * Room generates the bodies of these abstract accessors, one per DAO type.
     */
    abstract fun playlistDao(): PlaylistDao
    abstract fun playlistSongDao(): PlaylistSongDao
    abstract fun songActionDao(): SongActionDao
    abstract fun songPlayActionDao(): SongPlayActionDao
    abstract fun generalActionDao(): GeneralActionDao
    abstract fun alarmDao(): AlarmDao
    abstract fun songUploadDao(): SongUploadDao
    abstract fun importedSongDao(): ImportedSongDao
    abstract fun downloadedSongDao(): DownloadedSongDao
    abstract fun songHistoryDao(): SongHistoryDao
    abstract fun songAddDao(): SongAddDao
}
