package com.gardenor.app.data.db

import app.db.util.MigrationSqlRunner
import app.migration.Migration
import app.migration.MigrationUtils
import app.store.Database

class NetworkCacheMigration : Migration(4, 5) {
    private val callback = AppDatabase.NoOpCallback()
    override fun migrate(connection: Database) {
        // DROP TABLE without IF EXISTS fails if the table is already missing, which aborts this
        // step.
        MigrationSqlRunner.execute(connection, "DROP TABLE `topics`")
        MigrationSqlRunner.execute(connection, "DROP TABLE `stations_data`")
        // NOT NULL needs a default so existing rows get 'ENQUEUED'; without it SQLite rejects the
        // ALTER.
        MigrationSqlRunner.execute(connection, "ALTER TABLE `posts_added` ADD COLUMN `work_state` TEXT NOT NULL DEFAULT 'ENQUEUED'")
        MigrationSqlRunner.execute(connection, "ALTER TABLE `posts_added` ADD COLUMN `response_status` TEXT DEFAULT NULL")
        // request is the primary key, so one cached response per request string.
        MigrationSqlRunner.execute(connection, "CREATE TABLE IF NOT EXISTS `network_cache` (`request` TEXT NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`request`))")
        MigrationUtils.migrate(callback, connection)
    }
}
