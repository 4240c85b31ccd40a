package app.data.dao

import androidx.room.RoomDatabase
import androidx.room.util.a_2
import app.callbacks.RecordingLambda
import app.core.EntityInserter
import app.store.Cursor2
import app.ui.injection.DispatchCallback
import com.gardenor.app.data.db.entities.RecordedFile
import com.google.android.gms.internal.measurement.I2_2
import E6.g_2
import kotlinx.coroutines.flow.Flow

internal class RecordedFileDaoImpl(
    val database: RoomDatabase
) : RecordedFileDao {

    val converter = I2_2()
    val insertAdapter = object : EntityInserter() {
        override fun getSql(): String =
            "INSERT OR REPLACE INTO `recorded_audio_files` (`id`,`file_name`,`content_uri`,`artist_name`,`duration`,`size`,`file_path`,`recorded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

        override fun bind(statement: Cursor2, entity: Any?) {
            val activity = entity as RecordedFile
            statement.writeLong(1, activity.id)
            statement.writeString(2, activity.name)
            // The content URI goes through the same text converter in insert and update so stored
            // values stay comparable.
            statement.writeString(3, converter.d(activity.contentUri))
            statement.writeString(4, activity.artistName)
            statement.writeLong(5, activity.duration)
            statement.writeLong(6, activity.size)
            statement.writeString(7, activity.filePath)
            statement.writeLong(8, if (activity.isRecorded) 1L else 0L)
        }
    }

    val updateAdapter = object : g_2() {
        override fun c(): String =
            "UPDATE OR ABORT `recorded_audio_files` SET `id` = ?,`file_name` = ?,`content_uri` = ?,`artist_name` = ?,`duration` = ?,`size` = ?,`file_path` = ?,`recorded` = ? WHERE `id` = ?"

        override fun b(statement: Cursor2, entity: Any?) {
            val activity = entity as RecordedFile
            val recordedFile = activity.id
            statement.writeLong(1, recordedFile)
            statement.writeString(2, activity.name)
            statement.writeString(3, converter.d(activity.contentUri))
            statement.writeString(4, activity.artistName)
            statement.writeLong(5, activity.duration)
            statement.writeLong(6, activity.size)
            statement.writeString(7, activity.filePath)
            statement.writeLong(8, if (activity.isRecorded) 1L else 0L)
            // Parameter 9 is the WHERE key; the row keeps its identity because the same id is
            // written in both places.
            statement.writeLong(9, recordedFile)
        }
    }

    override fun observeAll(): Flow<List<RecordedFile>> {
        return database.k().c(arrayOf("recorded_audio_files"),
            DispatchCallback(2, this))
    }

    /**
     * All files in the vararg are written in one write transaction.
     */
    override fun insertAll(vararg file: RecordedFile){
        a_2.c(database, false, true, RecordedFilesSaver(this, file, 0))
    }


    override fun findByFileName(fileName: String): RecordedFile? {
        return a_2.c(database, true, false, RecordingLambda(fileName, 1,  this)) as RecordedFile?
    }

    override fun update(file: RecordedFile){
        a_2.c(database, false, true, RecordedFileWriter(this, file))
    }


}
