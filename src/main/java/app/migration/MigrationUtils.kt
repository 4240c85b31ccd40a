package app.migration

import androidx.room.driver.SupportSQLiteConnection as SupportConnection
import androidx.sqlite.SQLiteConnection as Database

object MigrationUtils {
    /**
     * Executes the specified [callback] with the [SupportDatabase] wrapped by [connection],
     * if it is a [SupportConnection].
     */
    fun migrate(callback: MigrationCallback, connection: Database) {
        // Any other Database is skipped silently, so the callback never runs for driver-based
        // connections.
        if (connection is SupportConnection) {
            callback.migrate(connection.db)
        }
    }
}
