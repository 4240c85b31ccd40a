/*
 * Saves, updates and looks up recorded and imported audio file records in the app database. Each
 * method switches to Dispatchers.IO before calling its DAO, so callers on the main thread do not
 * block on database work.
 */
package com.gardenor.app.domain.sources

import com.gardenor.app.data.db.AppDatabase
import com.gardenor.app.data.db.entities.AudioFile
import com.gardenor.app.data.db.entities.RecordedFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AudioFilesSource(
    val database: AppDatabase,
) {

    suspend fun insertRecordedFileInDB(
        record: List<RecordedFile>
    ){
        withContext(Dispatchers.IO) {
            // The list is spread into a vararg array so that insertAll gets every record in one
            // call.
            database.getRecordedAudioDao().insertAll(*record.toTypedArray())
        }
    }
    
    suspend fun updateFileInDB(
        file: RecordedFile
    ){
        withContext(Dispatchers.IO) {
            database.getRecordedAudioDao().update(file)
        }
    }

    /**
     * Returns null when no recorded file has this name.
     */
    suspend fun getExistingRecordedFile(fileName: String): RecordedFile? {
        return withContext(Dispatchers.IO) {
            database.getRecordedAudioDao().findByFileName(fileName)
        }
    }

    suspend fun insertAudioFileInDB(files: ArrayList<AudioFile>) {
        withContext(Dispatchers.IO) {
            database.getAudioFileDao().insertAudioFiles(*files.toTypedArray())
        }
    }

}
