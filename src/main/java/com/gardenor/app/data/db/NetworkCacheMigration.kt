/*
 * Upgrades from version 4 to 5: it drops topics and stations_data, adds two columns to
 * posts_added, and creates network_cache keyed by the request text.
 */
package com.gardenor.app.data.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class NetworkCacheMigration : Migration(4, 5) {
    private val callback = AppDatabase.NoOpCallback()
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE `topics`")
        connection.execSQL("DROP TABLE `stations_data`")
        // SQLite only accepts a NOT NULL column in ALTER TABLE when it has a non-null default, so
        // all existing rows become 'ENQUEUED'. response_status starts as NULL.
        connection.execSQL("ALTER TABLE `posts_added` ADD COLUMN `work_state` TEXT NOT NULL DEFAULT 'ENQUEUED'")
        connection.execSQL("ALTER TABLE `posts_added` ADD COLUMN `response_status` TEXT DEFAULT NULL")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `network_cache` (`request` TEXT NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`request`))")
        callback.onPostMigrate(connection)
    }
}
