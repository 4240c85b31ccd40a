/*
 * Gson body that sends a nullable key and a nullable integer role.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class JoinLiveBody(
    @SerializedName("key") val key: String?,
    @SerializedName("role") val role: Int?
)
