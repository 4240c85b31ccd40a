package app.dto

import app.annotations.Alias
import com.gardenor.app.domain.model.NotificationCategory
import com.gardenor.app.domain.model.NotificationGroup

data class NotificationSetting(
    @Alias("pid") val pid: String,
    @Alias("enabled") val notify: Boolean,
    @Alias("category") val category: NotificationCategory,
    @Alias("category_name") val categoryName: String,
    @Alias("category_group") val categoryGroup: NotificationGroup,
    @Alias("category_help") val categoryHelp: String
)
