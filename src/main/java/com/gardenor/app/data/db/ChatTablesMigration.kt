/*
 * Upgrades the schema from version 9 to 10 by dropping the three chat tables and then running the
 * empty hook. Each DROP needs its table to exist, or SQLite raises an error.
 */
package com.gardenor.app.data.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class ChatTablesMigration : Migration(9, 10) {
    private val callback = AppDatabase.NoOpOpenCallback()
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE `pending_chats`")
        connection.execSQL("DROP TABLE `chat_messages`")
        connection.execSQL("DROP TABLE `chat_profiles`")
        callback.onPostMigrate(connection)
    }
}
