package com.gardenor.app.data.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AudioFilesMigration : Migration(1, 2) {
    private val callback = AppDatabase.ExecuteCallback()
    override fun migrate(connection: SQLiteConnection) {
        // pk is not copied from the old table: it is the INTEGER PRIMARY KEY (the rowid), so SQLite
        // numbers the copied rows 1, 2, ... rather than using its DEFAULT 0.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_audio_files` (`pk` INTEGER NOT NULL DEFAULT 0, `audio_file_name` TEXT NOT NULL, `audio_duplicate_name` TEXT NOT NULL DEFAULT '', `content_uri` TEXT NOT NULL, `artist_name` TEXT NOT NULL, `duration` INTEGER NOT NULL, `size` INTEGER NOT NULL, `file_path` TEXT NOT NULL, `recorded` INTEGER NOT NULL, PRIMARY KEY(`pk`))")
        // file_name becomes audio_file_name; audio_duplicate_name takes its default empty string
        // for existing rows.
        connection.execSQL("INSERT INTO `_new_audio_files` (`audio_file_name`,`content_uri`,`artist_name`,`duration`,`size`,`file_path`,`recorded`) SELECT `file_name`,`content_uri`,`artist_name`,`duration`,`size`,`file_path`,`recorded` FROM `audio_files`")
        // Drop then rename, so audio_files is absent only between these two statements.
        connection.execSQL("DROP TABLE `audio_files`")
        connection.execSQL("ALTER TABLE `_new_audio_files` RENAME TO `audio_files`")
        callback.onPostMigrate(connection)
    }
}
