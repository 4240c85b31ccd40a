/*
 * Ping body sending uuid under the key sid, with appVersion defaulting to 65.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class PingServerBody(
    @SerializedName("sid") val uuid: String,
    @SerializedName("app_version") val appVersion: Int = 65
)
