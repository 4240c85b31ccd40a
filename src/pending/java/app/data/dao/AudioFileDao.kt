package app.data.dao

import T0.d_2
import com.gardenor.app.data.db.entities.AudioFile

/**
 * Access to the `audio_files` table.
 */
interface AudioFileDao {
    fun observeAudioFiles(): d_2<List<AudioFile>>

    /**
     * Blocking write taking any number of files; an empty call inserts nothing.
     */
    fun insertAudioFiles(vararg file: AudioFile)
}
