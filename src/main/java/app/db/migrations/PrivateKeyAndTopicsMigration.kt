/*
 * Runs four schema steps in order for a Room upgrade: two new columns on existing tables, then two
 * new tables.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class PrivateKeyAndTopicsMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
        // Existing connections get an empty private_key, satisfying NOT NULL.
        connection.execSQL(
            "ALTER TABLE `live_connections` ADD COLUMN `private_key` TEXT NOT NULL DEFAULT ''"
        )

        // images_meta stays nullable, so old posts simply hold NULL.
        connection.execSQL(
            "ALTER TABLE `posts_added` ADD COLUMN `images_meta` TEXT DEFAULT NULL"
        )

        // Each topic row is keyed by its integer id.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `topics` (`id` INTEGER NOT NULL, `topic` TEXT NOT NULL, PRIMARY KEY(`id`))"
        )

        // AUTOINCREMENT keeps SQLite from reusing ids of deleted rows, so generated ids only grow.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `actions_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `target_id` TEXT NOT NULL, `action_type` TEXT NOT NULL, `extras` TEXT NOT NULL)"
        )
    }
}
