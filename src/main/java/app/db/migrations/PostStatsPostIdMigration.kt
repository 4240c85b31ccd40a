/*
 * Adds a post_id text column to post_stats_record when Room upgrades between the constructor's
 * versions.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class PostStatsPostIdMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

    override fun migrate(connection: SQLiteConnection) {
        // Older rows receive an empty string, because a NOT NULL column needs a default.
        connection.execSQL(
            "ALTER TABLE `post_stats_record` ADD COLUMN `post_id` TEXT NOT NULL DEFAULT ''"
        )
    }
}
