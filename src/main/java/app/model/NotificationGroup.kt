package app.model

/**
 * A row of `notification_groups`: the group, its name and its categories.
 */
data class NotificationGroup(val id: com.gardenor.app.domain.model.NotificationGroup, val name: String, val categories: String)
