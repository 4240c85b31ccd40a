/*
 * Runs after a migration rewrites a table and aborts the migration with an exception if any row
 * breaks a foreign key.
 */
package com.gardenor.app.data.db

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Ends a table rebuild the way Room does after one: the foreign keys are checked, and a violation
 * fails the migration instead of leaving broken rows behind. audio_files declares no foreign
 * key, so for AudioFilesMigration this only confirms the database is consistent.
 */
internal fun SupportSQLiteDatabase.finishMigration() {
    // foreign_key_check returns one row for each violating row, so a first row alone proves a
    // violation; use closes the cursor even when the throw leaves the block.
    query("PRAGMA foreign_key_check").use { cursor ->
        if (cursor.moveToFirst()) {
            throw IllegalStateException("Foreign key violation(s) detected after the table rebuild")
        }
    }
}
