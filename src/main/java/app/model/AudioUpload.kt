/*
 * Tracks one audio upload by MD5, with its upload id, percentage done, offset, status and whether
 * it was recorded.
 */
package app.model

import android.net.Uri
import com.gardenor.app.data.db.entities.AudioUploadStatus

data class AudioUpload(
    val md5: String,
    val uploadId: String,
    val name: String,
    val percentage: Int,
    val songId: String,
    val audioFilePath: String,
    val contentUri: Uri,
    val offset: Long,
    val status: AudioUploadStatus,
    val recorded: Boolean,
)
