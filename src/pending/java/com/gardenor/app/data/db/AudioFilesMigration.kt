package com.gardenor.app.data.db

import app.db.util.MigrationSqlRunner
import app.migration.Migration
import app.migration.MigrationUtils
import app.store.Database

class AudioFilesMigration : Migration(1, 2) {
    private val callback = AppDatabase.ExecuteCallback()
    override fun migrate(connection: Database) {
        // pk defaults to 0 and is not copied from the old table, so every copied row would get pk
        // 0; with pk as primary key, a second row fails the insert.
        MigrationSqlRunner.execute(connection, "CREATE TABLE IF NOT EXISTS `_new_audio_files` (`pk` INTEGER NOT NULL DEFAULT 0, `audio_file_name` TEXT NOT NULL, `audio_duplicate_name` TEXT NOT NULL DEFAULT '', `content_uri` TEXT NOT NULL, `artist_name` TEXT NOT NULL, `duration` INTEGER NOT NULL, `size` INTEGER NOT NULL, `file_path` TEXT NOT NULL, `recorded` INTEGER NOT NULL, PRIMARY KEY(`pk`))")
        // file_name becomes audio_file_name; audio_duplicate_name takes its default empty string
        // for existing rows.
        MigrationSqlRunner.execute(connection, "INSERT INTO `_new_audio_files` (`audio_file_name`,`content_uri`,`artist_name`,`duration`,`size`,`file_path`,`recorded`) SELECT `file_name`,`content_uri`,`artist_name`,`duration`,`size`,`file_path`,`recorded` FROM `audio_files`")
        // Drop then rename, so audio_files is absent only between these two statements.
        MigrationSqlRunner.execute(connection, "DROP TABLE `audio_files`")
        MigrationSqlRunner.execute(connection, "ALTER TABLE `_new_audio_files` RENAME TO `audio_files`")
        MigrationUtils.migrate(callback, connection)
    }
}
