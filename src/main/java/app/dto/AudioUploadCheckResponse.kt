/*
 * Audio upload status with id, offset, file names, status text and song id; every field defaults
 * to an empty string or a zero offset.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class AudioUploadCheckResponse(
    @SerializedName("upload_id")
    val uploadId: String = "",
    @SerializedName("offset")
    val offset: Long = 0L,
    @SerializedName("filename")
    val fileName: String = "",
    @SerializedName("completed_file")
    val completedFile: String = "",
    @SerializedName("status")
    val status: String = "",
    @SerializedName("song")
    val songId: String = "",
)
