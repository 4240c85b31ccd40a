package app.dto

import app.annotations.Alias

/**
 * Body field named notify here, sent under the "enabled" alias.
 */
data class UpdateNotificationSettingBody(
    @Alias("enabled") val notify: Boolean
)
