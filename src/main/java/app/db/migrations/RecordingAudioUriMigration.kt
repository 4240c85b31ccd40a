/*
 * Adds three columns in sequence during a Room upgrade: a recording flag on live connections and
 * URI text columns for uploads and posts.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class RecordingAudioUriMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
        // Existing connections default to false for recording.
        connection.execSQL(
            "ALTER TABLE `live_connections` ADD COLUMN `recording` INTEGER NOT NULL DEFAULT false"
        )

        // Older uploads get an empty content_uri to meet NOT NULL.
        connection.execSQL(
            "ALTER TABLE `audio_uploads` ADD COLUMN `content_uri` TEXT NOT NULL DEFAULT ''"
        )

        // Older posts likewise get an empty audio_uri.
        connection.execSQL(
            "ALTER TABLE `posts_added` ADD COLUMN `audio_uri` TEXT NOT NULL DEFAULT ''"
        )
    }
}
