/*
 * Request body whose notify property is sent under the JSON key enabled.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class UpdateNotificationSettingBody(
    @SerializedName("enabled") val notify: Boolean
)
