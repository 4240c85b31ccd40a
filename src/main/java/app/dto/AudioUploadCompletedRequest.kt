package app.dto

import app.annotations.Alias

/**
 * Carries only the checksum the server uses to match the finished upload.
 */
data class AudioUploadCompletedRequest(
    @field:Alias("md5") val md5: String
)
