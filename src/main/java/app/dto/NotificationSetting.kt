/*
 * Carries one notification preference read or written through Gson, each field bound to its JSON
 * key by SerializedName; the JSON key enabled is held in the property notify.
 */
package app.dto

import com.google.gson.annotations.SerializedName
import com.gardenor.app.domain.model.NotificationCategory
import com.gardenor.app.domain.model.NotificationGroup

data class NotificationSetting(
    @SerializedName("pid") val pid: String,
    @SerializedName("enabled") val notify: Boolean,
    @SerializedName("category") val category: NotificationCategory,
    @SerializedName("category_name") val categoryName: String,
    @SerializedName("category_group") val categoryGroup: NotificationGroup,
    @SerializedName("category_help") val categoryHelp: String
)
