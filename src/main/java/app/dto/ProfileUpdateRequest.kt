/*
 * Profile edit body whose fields all default to null; Gson drops null fields by default, so only
 * the values that are set get sent.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class ProfileUpdateRequest(
    @field:SerializedName("username") val username: String? = null,
    @field:SerializedName("name") val name: String? = null,
    @field:SerializedName("about") val about: String? = null,
    @field:SerializedName("location") val location: String? = null,
    @field:SerializedName("website") val website: String? = null
)
