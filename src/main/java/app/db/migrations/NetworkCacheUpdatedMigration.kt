/*
 * Adds a last_updated integer column to network_cache when Room upgrades between the constructor's
 * versions.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class NetworkCacheUpdatedMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
        // Existing cache rows get 0, since a NOT NULL column added by ALTER TABLE needs a default.
        connection.execSQL(
            "ALTER TABLE `network_cache` ADD COLUMN `last_updated` INTEGER NOT NULL DEFAULT 0"
        )
    }
}
