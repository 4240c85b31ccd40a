package app.dto

import app.annotations.Alias
import com.gardenor.app.domain.model.ResponseError

/**
 * Defaults leave the ids and title empty when only errors come back.
 */
data class AudioUploadCompletedResponse(
    @field:Alias("errors") val errors: List<ResponseError>? = null,
    @field:Alias("sid") val songId: String = "",
    @field:Alias("title") val songTitle: String = "",
    @field:Alias("audio_file") val audioFile: String = ""
)
