package com.gardenor.app.data.db

import app.db.util.MigrationSqlRunner
import app.migration.Migration
import app.migration.MigrationUtils
import app.store.Database

class ChatTablesMigration : Migration(9, 10) {
    private val callback = AppDatabase.NoOpOpenCallback()
    override fun migrate(connection: Database) {
        // Plain DROP TABLE fails if any of the three chat tables is missing, stopping the upgrade
        // to 10.
        MigrationSqlRunner.execute(connection, "DROP TABLE `pending_chats`")
        MigrationSqlRunner.execute(connection, "DROP TABLE `chat_messages`")
        MigrationSqlRunner.execute(connection, "DROP TABLE `chat_profiles`")
        MigrationUtils.migrate(callback, connection)
    }
}
