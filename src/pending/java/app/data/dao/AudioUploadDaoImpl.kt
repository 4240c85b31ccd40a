package app.data.dao

import androidx.room.RoomDatabase
import androidx.room.util.a_2
import app.core.EntityInserter
import app.home.hilt.HomeFragmentCallbacks
import app.model.AudioUpload
import app.store.Cursor2
import com.google.android.gms.internal.measurement.I2_2
import E6.g_2

/**
 * Room-style data access for the `audio_uploads` table, keyed by `md5`; every statement binds
 * columns by 1-based position in the order the SQL lists them.
 */
internal class AudioUploadDaoImpl(
    val database: RoomDatabase
) : RecordDao {

    val converter = I2_2()
    /**
     * INSERT OR IGNORE keeps an existing row with the same key untouched, so a second insert for
     * the same `md5` is silently dropped rather than overwriting progress.
     */
    val insertAdapter = object : EntityInserter() {
        override fun getSql(): String =
            "INSERT OR IGNORE INTO `audio_uploads` (`md5`,`upload_id`,`audio_name`,`percent_uploaded`,`song_id`,`audio_path`,`content_uri`,`upload_offset`,`status`,`recorded`) VALUES (?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: Cursor2, entity: Any?) {
            val activity = entity as AudioUpload
            statement.writeString(1, activity.md5)
            statement.writeString(2, activity.uploadId)
            statement.writeString(3, activity.name)
            statement.writeLong(4, activity.percentage)
            statement.writeString(5, activity.songId)
            statement.writeString(6, activity.audioFilePath)
            // The content URI is stored as text through the converter; the update adapter must use
            // the same conversion or stored values would not match.
            statement.writeString(7, converter.d(activity.contentUri))
            statement.writeLong(8, activity.offset)
            // Status is persisted as its numeric value, so changing an enum's value changes how
            // existing rows are read.
            statement.writeLong(9, activity.status.value.toLong())
            statement.writeLong(10, if (activity.recorded) 1L else 0L)
        }
    }

    val deleteAdapter = AudioUploadDeleteAdapter()
    /**
     * UPDATE OR ABORT rolls back the statement on a constraint conflict instead of replacing
     * another row.
     */
    val updateAdapter = object : g_2() {
        override fun c(): String =
            "UPDATE OR ABORT `audio_uploads` SET `md5` = ?,`upload_id` = ?,`audio_name` = ?,`percent_uploaded` = ?,`song_id` = ?,`audio_path` = ?,`content_uri` = ?,`upload_offset` = ?,`status` = ?,`recorded` = ? WHERE `md5` = ?"

        override fun b(statement: Cursor2, entity: Any?) {
            val activity = entity as AudioUpload
            val md5 = activity.md5
            statement.writeString(1, md5)
            statement.writeString(2, activity.uploadId)
            statement.writeString(3, activity.name)
            statement.writeLong(4, activity.percentage)
            statement.writeString(5, activity.songId)
            statement.writeString(6, activity.audioFilePath)
            statement.writeString(7, converter.d(activity.contentUri))
            statement.writeLong(8, activity.offset)
            statement.writeLong(9, activity.status.value.toLong())
            statement.writeLong(10, if (activity.recorded) 1L else 0L)
            // Parameter 11 fills the WHERE clause; the row is located by `md5`, so changing the
            // `md5` field never retargets the update to another row.
            statement.writeString(11, md5)
        }
    }

    override suspend fun findRecordByName(name: String): AudioUpload? {
        // The boolean pair marks this as a read-only call run in a transaction; the write methods
        // below pass the opposite pair.
        return a_2.d(FindRecordByNameCallable(name, this), database, true, false)
    }

    override suspend fun insertRecord(audioUpload: AudioUpload){
        a_2.d(HomeFragmentCallbacks(this, 1, audioUpload), database, false, true)
    }

    override suspend fun deleteRecord(audioUpload: AudioUpload){
        a_2.d(DeleteAudioUploadCallable(this, audioUpload), database, false, true)
    }

    override suspend fun updateRecord(audioUpload: AudioUpload){
        a_2.d(UpdateAudioUploadCallable(this, audioUpload), database, false, true)
    }

    class AudioUploadDeleteAdapter : g_2() {
        override fun c(): String =
            "DELETE FROM `audio_uploads` WHERE `md5` = ?"

        override fun b(statement: Cursor2, entity: Any?) {
            val activity = entity as AudioUpload
            statement.writeString(1, activity.md5)
        }
    }

}
