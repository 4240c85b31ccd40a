/*
 * Suspending contract for AudioUpload records: a nullable lookup by name, plus insert, delete and
 * update.
 */
package app.data.dao

import app.model.AudioUpload

interface RecordDao {
    suspend fun findRecordByName(name: String): AudioUpload?

    suspend fun insertRecord(record: AudioUpload)

    suspend fun deleteRecord(record: AudioUpload)

    suspend fun updateRecord(record: AudioUpload)
}
