package app.dto

import android.net.Uri
import com.gardenor.app.data.db.entities.AudioFile
import com.gardenor.app.ui.home.viewmodels.AudioState

/**
 * Import-time view of an audio file, carrying transient state and progress alongside the stored
 * fields.
 */
data class ImportedAudioFile(
    val pk: Long,
    val name: String,
    val duplicateName: String,
    val filePath: String,
    val duration: Int,
    val state: AudioState,
    val artistName: String,
    val contentUri: Uri,
    val size: Long,
    val progress: Int,
) {
    /**
     * Drops state and progress, which AudioFile lacks, and always sets isRecorded false, so converted
     * imports never count as recordings.
     */
    fun toAudioFile() =
        AudioFile(
            pk = pk,
            name = name,
            duplicateName = duplicateName,
            contentUri = contentUri,
            artistName = artistName,
            duration = duration,
            size = size,
            filePath = filePath,
            isRecorded = false
        )
}
