package app.migration

import app.util.SupportDatabase

/**
 * Receives only the SupportDatabase unwrapped from a SupportConnection by MigrationUtils.migrate.
 */
fun interface MigrationCallback {
    fun migrate(db: SupportDatabase)
}
