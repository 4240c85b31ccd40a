/*
 * Reply to an audio chunk upload; the id defaults to empty and the offset to -1.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class AudioChunkUploadResponse(
    @SerializedName("upload_id")
    val uploadId: String = "",
    @SerializedName("offset")
    val offset: Long = -1L
)
