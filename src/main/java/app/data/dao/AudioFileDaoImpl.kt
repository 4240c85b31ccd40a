/*
 * Stores AudioFile entities in audio_files and publishes the whole table as a Flow. Writes bind
 * each entity through insertAdapter, turning the content URI into text with the shared converter
 * and the recorded flag into 1 or 0; observeAudioFiles reverses those conversions row by row.
 * insertAudioFiles runs on the calling thread via performBlocking, while the Flow re-runs its
 * query whenever Room marks audio_files as changed.
 */
package app.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.coroutines.createFlow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.gardenor.app.data.db.Converters
import kotlinx.coroutines.flow.Flow
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import com.gardenor.app.data.db.entities.AudioFile

@Suppress("UNCHECKED_CAST", "LocalVariableName")
class AudioFileDaoImpl(
    val database: RoomDatabase,
) : AudioFileDao {
    @JvmField val converter: Converters = Converters()

    /**
     * INSERT OR REPLACE: an entity that breaks a uniqueness constraint overwrites the existing
     * row, so repeating an insert updates rather than fails.
     */
    @JvmField val insertAdapter =
        object : EntityInsertAdapter<AudioFile>() {
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `audio_files` (`pk`,`audio_file_name`,`audio_duplicate_name`,`content_uri`,`artist_name`,`duration`,`size`,`file_path`,`recorded`) VALUES (?,?,?,?,?,?,?,?,?)"

            override fun bind(
                statement: SQLiteStatement,
                entity: AudioFile,
            ) {
                // pk is a non-null Long and is always bound as a number; placeholders 1 to 9
                // follow the column order in createQuery.
                statement.bindLong(1, entity.pk)
                statement.bindText(2, entity.name)
                statement.bindText(3, entity.duplicateName)
                statement.bindText(4, converter.fromUri(entity.contentUri))
                statement.bindText(5, entity.artistName)
                // duration is widened to Long here and narrowed back with toInt() on read, so any
                // Int value round-trips unchanged, e.g. 215000 stays 215000.
                statement.bindLong(6, entity.duration.toLong())
                statement.bindLong(7, entity.size.toLong())
                statement.bindText(8, entity.filePath)
                // The boolean is stored as 1 or 0, and the reader treats any non-zero value as
                // true.
                val _tmp: Int = if (entity.isRecorded) 1 else 0
                statement.bindLong(9, _tmp.toLong())
            }
        }

    /**
     * createFlow watches audio_files with inTransaction false; each change to that table re-runs
     * the block and emits a new full list.
     */
    override fun observeAudioFiles(): Flow<List<AudioFile>> =
        createFlow(database, false, arrayOf("audio_files")) { _connection ->
            val _stmt = _connection.prepare("SELECT * FROM audio_files")
            try {
                // Column indices are resolved once per run of the query, not per row.
                val _columnIndexOfPk = getColumnIndexOrThrow(_stmt, "pk")
                val _columnIndexOfAudioFileName = getColumnIndexOrThrow(_stmt, "audio_file_name")
                val _columnIndexOfAudioDuplicateName = getColumnIndexOrThrow(_stmt, "audio_duplicate_name")
                val _columnIndexOfContentUri = getColumnIndexOrThrow(_stmt, "content_uri")
                val _columnIndexOfArtistName = getColumnIndexOrThrow(_stmt, "artist_name")
                val _columnIndexOfDuration = getColumnIndexOrThrow(_stmt, "duration")
                val _columnIndexOfSize = getColumnIndexOrThrow(_stmt, "size")
                val _columnIndexOfFilePath = getColumnIndexOrThrow(_stmt, "file_path")
                val _columnIndexOfRecorded = getColumnIndexOrThrow(_stmt, "recorded")
                val _result = ArrayList<AudioFile>()
                while (_stmt.step()) {
                    // Arguments follow AudioFile's constructor order; the URI text goes back
                    // through converter.toUri, and recorded becomes true for any non-zero stored
                    // value.
                    _result.add(AudioFile(_stmt.getLong(_columnIndexOfPk), _stmt.getText(_columnIndexOfAudioFileName),
                        _stmt.getText(_columnIndexOfAudioDuplicateName), converter.toUri(_stmt.getText(_columnIndexOfContentUri)),
                        _stmt.getText(_columnIndexOfArtistName), _stmt.getLong(_columnIndexOfDuration).toInt(),
                        _stmt.getLong(_columnIndexOfSize), _stmt.getText(_columnIndexOfFilePath), _stmt.getLong(_columnIndexOfRecorded).toInt() != 0))
                }
                _result
            } finally {
                // Closing in finally releases the statement even if a lookup or conversion throws.
                _stmt.close()
            }
        }

    /**
     * Flags false, true run a write inside a transaction, and the calling thread is blocked until
     * it finishes; the vararg array is passed to InsertAudioFilesLambda along with this DAO.
     */
    override fun insertAudioFiles(vararg file: AudioFile) {
        performBlocking(database, false, true, InsertAudioFilesLambda(this, file))
    }
}
