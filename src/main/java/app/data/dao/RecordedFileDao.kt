/*
 * Declares access to recorded audio file rows: a Flow of all rows, plus blocking insert, lookup
 * and update.
 */
package app.data.dao

import com.gardenor.app.data.db.entities.RecordedFile
import kotlinx.coroutines.flow.Flow

interface RecordedFileDao {

    fun observeAll(): Flow<List<RecordedFile>>

    fun insertAll(vararg audio: RecordedFile)

    fun findByFileName(fileName: String): RecordedFile?

    fun update(file: RecordedFile)

}
