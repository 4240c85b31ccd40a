/*
 * Adds a leave_live integer column to live_connections when Room upgrades across the start and end
 * versions given to the constructor.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class LeaveLiveMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
        // Existing rows receive the false default, which the NOT NULL constraint needs.
        connection.execSQL(
            "ALTER TABLE `live_connections` ADD COLUMN `leave_live` INTEGER NOT NULL DEFAULT false"
        )
    }
}
