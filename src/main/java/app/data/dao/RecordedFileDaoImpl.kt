/*
 * Stores recorded audio files in recorded_audio_files. readRow is the one place columns map back
 * to RecordedFile, shared by the Flow in observeAll and the blocking findByFileName. The insert
 * and update adapters bind the same eight fields in the same order. The content URI passes through
 * converter both ways, recorded is kept as 0 or 1, and every method except observeAll blocks its
 * caller.
 */
package app.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.coroutines.createFlow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.gardenor.app.data.db.Converters
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.gardenor.app.data.db.entities.RecordedFile
import kotlinx.coroutines.flow.Flow

internal class RecordedFileDaoImpl(
    val database: RoomDatabase
) : RecordedFileDao {

    @JvmField val converter = Converters()
    /**
     * INSERT OR REPLACE with nullif(?, 0): an id of 0 is stored as NULL, and a nonzero id that
     * conflicts replaces that row.
     */
    @JvmField val insertAdapter = object : EntityInsertAdapter<RecordedFile>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `recorded_audio_files` (`id`,`file_name`,`content_uri`,`artist_name`,`duration`,`size`,`file_path`,`recorded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: RecordedFile) {
            val activity = entity
            statement.bindLong(1, activity.id)
            statement.bindText(2, activity.name)
            statement.bindText(3, converter.fromUri(activity.contentUri))
            statement.bindText(4, activity.artistName)
            statement.bindLong(5, activity.duration.toLong())
            statement.bindLong(6, activity.size)
            statement.bindText(7, activity.filePath)
            statement.bindLong(8, if (activity.isRecorded) 1L else 0L)
        }
    }

    /**
     * Matches by id, binding it both as the new id and as the key, so an update keeps the row's
     * id, and a file whose id is in no row changes nothing.
     */
    @JvmField val updateAdapter = object : EntityDeleteOrUpdateAdapter<RecordedFile>() {
        override fun createQuery(): String =
            "UPDATE OR ABORT `recorded_audio_files` SET `id` = ?,`file_name` = ?,`content_uri` = ?,`artist_name` = ?,`duration` = ?,`size` = ?,`file_path` = ?,`recorded` = ? WHERE `id` = ?"

        override fun bind(statement: SQLiteStatement, entity: RecordedFile) {
            val activity = entity
            val recordedFile = activity.id
            statement.bindLong(1, recordedFile)
            statement.bindText(2, activity.name)
            statement.bindText(3, converter.fromUri(activity.contentUri))
            statement.bindText(4, activity.artistName)
            statement.bindLong(5, activity.duration.toLong())
            statement.bindLong(6, activity.size)
            statement.bindText(7, activity.filePath)
            statement.bindLong(8, if (activity.isRecorded) 1L else 0L)
            statement.bindLong(9, recordedFile)
        }
    }

    override fun observeAll(): Flow<List<RecordedFile>> {
        // Re-runs and emits the full list whenever recorded_audio_files changes; the rows come in
        // no set order.
        return createFlow(database, false, arrayOf("recorded_audio_files")) { _connection ->
            val statement = _connection.prepare("SELECT * FROM recorded_audio_files")
            try {
                val list = ArrayList<RecordedFile>()
                while (statement.step()) {
                    list.add(readRow(statement))
                }
                list
            } finally {
                statement.close()
            }
        }
    }

    override fun insertAll(vararg file: RecordedFile){
        // All files are inserted in one transaction, so if one insert throws, none of them stay
        // written.
        performBlocking(database, false, true) { _connection -> insertAdapter.insert(_connection, file) }
    }


    override fun findByFileName(fileName: String): RecordedFile? {
        // Only the first row with that exact file_name is returned; if names repeat, LIMIT 1
        // leaves which row undefined.
        return performBlocking(database, true, false) { _connection ->
            val statement = _connection.prepare("SELECT * FROM recorded_audio_files WHERE file_name=? LIMIT 1")
            try {
                statement.bindText(1, fileName)
                if (statement.step()) readRow(statement) else null
            } finally {
                statement.close()
            }
        }
    }

    override fun update(file: RecordedFile){
        // The update is handed to RecordedFileWriter with this DAO and the file, inside a write
        // transaction.
        performBlocking(database, false, true, RecordedFileWriter(this, file))
    }


    /**
     * Reads the current row by column name; duration is narrowed to int, and recorded is true for
     * any nonzero value.
     */
    private fun readRow(statement: SQLiteStatement): RecordedFile = RecordedFile(
        statement.getLong(getColumnIndexOrThrow(statement, "id")),
        statement.getText(getColumnIndexOrThrow(statement, "file_name")),
        converter.toUri(statement.getText(getColumnIndexOrThrow(statement, "content_uri"))),
        statement.getText(getColumnIndexOrThrow(statement, "artist_name")),
        statement.getLong(getColumnIndexOrThrow(statement, "duration")).toInt(),
        statement.getLong(getColumnIndexOrThrow(statement, "size")),
        statement.getText(getColumnIndexOrThrow(statement, "file_path")),
        statement.getLong(getColumnIndexOrThrow(statement, "recorded")).toInt() != 0,
    )
}
