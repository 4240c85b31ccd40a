/*
 * Single-method interface over a SupportSQLiteDatabase, so a lambda can act as a migration step.
 */
package app.migration

import androidx.sqlite.db.SupportSQLiteDatabase as SupportDatabase

fun interface MigrationCallback {
    fun migrate(db: SupportDatabase)
}
