/*
 * Contract for audio file rows: a Flow of the full list and a non-suspending vararg insert.
 */
package app.data.dao

import kotlinx.coroutines.flow.Flow
import com.gardenor.app.data.db.entities.AudioFile

interface AudioFileDao {
    fun observeAudioFiles(): Flow<List<AudioFile>>

    fun insertAudioFiles(vararg file: AudioFile)
}
