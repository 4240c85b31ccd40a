/*
 * Creates the pending_payment_status table, one text status per text id, when Room upgrades across
 * the constructor's versions.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class PendingPaymentStatusMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(
        connection: SQLiteConnection,
    ) {
        // IF NOT EXISTS keeps this step from failing on an existing table.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `pending_payment_status` (`id` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))"
        )
    }
}
