/*
 * Gson-mapped request body that carries a single md5 value.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class AudioUploadCompletedRequest(
    @field:SerializedName("md5") val md5: String
)
