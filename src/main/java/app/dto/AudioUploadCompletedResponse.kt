/*
 * Gson-mapped reply to a finished audio upload, holding an optional errors list plus the song's
 * sid, title and audio_file values; the Kotlin defaults are a null list and empty strings.
 */
package app.dto

import com.google.gson.annotations.SerializedName
import com.gardenor.app.domain.model.ResponseError

data class AudioUploadCompletedResponse(
    @field:SerializedName("errors") val errors: List<ResponseError>? = null,
    @field:SerializedName("sid") val songId: String = "",
    @field:SerializedName("title") val songTitle: String = "",
    @field:SerializedName("audio_file") val audioFile: String = ""
)
