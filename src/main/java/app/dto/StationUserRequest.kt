/*
 * Gson body that sends a username under the JSON key "user".
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class StationUserRequest(
    @SerializedName("user") val username: String
)
