package app.data.dao

import T0.d_2
import androidx.room.RoomDatabase
import androidx.room.util.DBUtil
import app.store.Cursor2
import app.core.EntityInserter
import com.gardenor.app.data.db.entities.AudioFile
import com.google.android.gms.internal.measurement.I2_2

/**
 * Row mapping for `audio_files`, keyed by `pk`.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
class AudioFileDaoImpl(
    val database: RoomDatabase,
) : AudioFileDao {
    val converter: I2_2 = I2_2()

    /**
     * INSERT OR REPLACE overwrites an existing row with the same `pk`, so re-scanning the same
     * file updates it in place.
     */
    val insertAdapter =
        object : EntityInserter<AudioFile>() {
            override fun getSql(): String =
                "INSERT OR REPLACE INTO `audio_files` (`pk`,`audio_file_name`,`audio_duplicate_name`,`content_uri`,`artist_name`,`duration`,`size`,`file_path`,`recorded`) VALUES (?,?,?,?,?,?,?,?,?)"

            override fun bind(
                statement: Cursor2,
                entity: AudioFile,
            ) {
                // `pk` is always bound, never NULL, so callers must supply the key themselves.
                statement.writeLong(1, entity.pk.toLong())
                statement.writeString(2, entity.name)
                statement.writeString(3, entity.duplicateName)
                // The content URI is stored as text through the converter.
                statement.writeString(4, I2_2.d(entity.contentUri))
                statement.writeString(5, entity.artistName)
                statement.writeLong(6, entity.duration)
                statement.writeLong(7, entity.size.toLong())
                statement.writeString(8, entity.filePath)
                // The recorded flag is stored as 0 or 1.
                val _tmp: Int = if (entity.isRecorded) 1 else 0
                statement.writeLong(9, _tmp.toLong())
            }
        }

    /**
     * Re-queries whenever `audio_files` changes.
     */
    override fun observeAudioFiles(): d_2<List<AudioFile>> =
        database.k().c(
            arrayOf("audio_files"),
            ObserveAudioFilesCallable(0, this),
        )

    override fun insertAudioFiles(vararg file: AudioFile) {
        // Runs on the calling thread as a write; it must not be called from the main thread.
        DBUtil.performBlocking(database, false, true, InsertAudioFilesCallable(this, file))
    }
}
