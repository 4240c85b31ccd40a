/*
 * Reads and writes the audio_uploads table through Room's connection API. The insert and update
 * adapters bind the ten AudioUpload fields by position in the same order, and findRecordByName
 * reads them back by column name, so adding or renaming a field means changing all three. The
 * status enum is kept as its integer value and the content URI as text from converter. Reads use a
 * read-only connection, and each write runs inside a transaction.
 */
package app.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.gardenor.app.data.db.Converters
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import com.gardenor.app.data.db.entities.AudioUploadStatus
import app.model.AudioUpload

internal class AudioUploadDaoImpl(
    val database: RoomDatabase
) : RecordDao {

    /**
     * Shared by both adapters and findRecordByName to turn the content URI into stored text and
     * back.
     */
    @JvmField val converter = Converters()
    /**
     * INSERT OR IGNORE: a row that breaks a key or unique constraint is dropped without an error
     * and the stored row stays as it was, so changing a stored upload needs updateRecord.
     */
    @JvmField val insertAdapter = object : EntityInsertAdapter<AudioUpload>() {
        override fun createQuery(): String =
            "INSERT OR IGNORE INTO `audio_uploads` (`md5`,`upload_id`,`audio_name`,`percent_uploaded`,`song_id`,`audio_path`,`content_uri`,`upload_offset`,`status`,`recorded`) VALUES (?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: AudioUpload) {
            val activity = entity
            statement.bindText(1, activity.md5)
            statement.bindText(2, activity.uploadId)
            statement.bindText(3, activity.name)
            statement.bindLong(4, activity.percentage.toLong())
            statement.bindText(5, activity.songId)
            statement.bindText(6, activity.audioFilePath)
            statement.bindText(7, converter.fromUri(activity.contentUri))
            statement.bindLong(8, activity.offset)
            // Status is stored by its integer value, not its name; findRecordByName maps it back
            // by that same value.
            statement.bindLong(9, activity.status.value.toLong())
            statement.bindLong(10, if (activity.recorded) 1L else 0L)
        }
    }

    @JvmField val deleteAdapter = AudioUploadDeleteAdapter()
    /**
     * md5 is bound twice, as the new value at 1 and as the WHERE key at 11, so an update keeps the
     * row's md5, and a record whose md5 is in no row changes nothing.
     */
    @JvmField val updateAdapter = object : EntityDeleteOrUpdateAdapter<AudioUpload>() {
        override fun createQuery(): String =
            "UPDATE OR ABORT `audio_uploads` SET `md5` = ?,`upload_id` = ?,`audio_name` = ?,`percent_uploaded` = ?,`song_id` = ?,`audio_path` = ?,`content_uri` = ?,`upload_offset` = ?,`status` = ?,`recorded` = ? WHERE `md5` = ?"

        override fun bind(statement: SQLiteStatement, entity: AudioUpload) {
            val activity = entity
            val md5 = activity.md5
            statement.bindText(1, md5)
            statement.bindText(2, activity.uploadId)
            statement.bindText(3, activity.name)
            statement.bindLong(4, activity.percentage.toLong())
            statement.bindText(5, activity.songId)
            statement.bindText(6, activity.audioFilePath)
            statement.bindText(7, converter.fromUri(activity.contentUri))
            statement.bindLong(8, activity.offset)
            statement.bindLong(9, activity.status.value.toLong())
            statement.bindLong(10, if (activity.recorded) 1L else 0L)
            statement.bindText(11, md5)
        }
    }

    override suspend fun findRecordByName(name: String): AudioUpload? {
        // Column indexes are resolved before the first step, so a missing column throws even when
        // no row has that name; no match gives null.
        return performSuspending(database, true, false) { _connection ->
            // No query of this table is in the tree: the record is found by its audio_name.
            val statement = _connection.prepare("SELECT * FROM audio_uploads WHERE audio_name=? LIMIT 1")
            try {
                statement.bindText(1, name)
                val md5Index = getColumnIndexOrThrow(statement, "md5")
                val uploadIdIndex = getColumnIndexOrThrow(statement, "upload_id")
                val nameIndex = getColumnIndexOrThrow(statement, "audio_name")
                val percentIndex = getColumnIndexOrThrow(statement, "percent_uploaded")
                val songIdIndex = getColumnIndexOrThrow(statement, "song_id")
                val pathIndex = getColumnIndexOrThrow(statement, "audio_path")
                val uriIndex = getColumnIndexOrThrow(statement, "content_uri")
                val offsetIndex = getColumnIndexOrThrow(statement, "upload_offset")
                val statusIndex = getColumnIndexOrThrow(statement, "status")
                val recordedIndex = getColumnIndexOrThrow(statement, "recorded")
                if (statement.step()) {
                    // first throws NoSuchElementException if no AudioUploadStatus has the stored
                    // value; recorded reads as true for any nonzero value.
                    val status = statement.getLong(statusIndex).toInt()
                    AudioUpload(statement.getText(md5Index), statement.getText(uploadIdIndex), statement.getText(nameIndex),
                        statement.getLong(percentIndex).toInt(), statement.getText(songIdIndex), statement.getText(pathIndex),
                        converter.toUri(statement.getText(uriIndex)), statement.getLong(offsetIndex),
                        AudioUploadStatus.values().first { it.value == status }, statement.getLong(recordedIndex).toInt() != 0)
                } else {
                    null
                }
            } finally {
                // Closed in finally, so the statement is released even when a column lookup or a
                // conversion throws.
                statement.close()
            }
        }
    }

    override suspend fun insertRecord(audioUpload: AudioUpload){
        performSuspending(database, false, true, ConnectionInsertLambda(this, audioUpload))
    }

    override suspend fun deleteRecord(audioUpload: AudioUpload){
        performSuspending(database, false, true, ConnectionWriteLambda(this, audioUpload))
    }

    override suspend fun updateRecord(audioUpload: AudioUpload){
        // The update adapter is called inline in the transaction, unlike insert and delete, which
        // pass this DAO and the record to their lambda classes.
        performSuspending(database, false, true) { _connection -> updateAdapter.handle(_connection, audioUpload) }
    }

    /**
     * Only md5 is bound, so the other fields of the given AudioUpload do not affect which row is
     * deleted.
     */
    class AudioUploadDeleteAdapter : EntityDeleteOrUpdateAdapter<AudioUpload>() {
        override fun createQuery(): String =
            "DELETE FROM `audio_uploads` WHERE `md5` = ?"

        override fun bind(statement: SQLiteStatement, entity: AudioUpload) {
            val activity = entity
            statement.bindText(1, activity.md5)
        }
    }

}
