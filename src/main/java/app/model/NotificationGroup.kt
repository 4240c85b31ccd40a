package app.model

/**
 * The id field has this same class as its type.
 */
data class NotificationGroup(val id: app.model.NotificationGroup, val name: String, val categories: String)
