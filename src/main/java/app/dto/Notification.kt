package app.dto

import app.annotations.Alias
import com.gardenor.app.domain.model.NotificationAction
import com.gardenor.app.domain.model.NotificationActor
import com.gardenor.app.domain.model.NotificationChannel
import com.gardenor.app.domain.model.NotificationSecondaryTarget
import com.gardenor.app.domain.model.NotificationTarget

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Property names differ from aliases, such as image for thumbnail and show_at for date; action,
 * target and secondary target may each be null.
 */
data class Notification(
    @Alias("nid") val nid: String,
    @Alias("description") val description: String,
    @Alias("unread") val unread: Boolean = false,
    @Alias("channel") val channel: NotificationChannel,
    @Alias("image") val thumbnail: String?,
    @Alias("actor_object_type") val actorType: NotificationActor,
    @Alias("actor_object_slug") val actorSlug: String,
    @Alias("action_object_type") val actionType: NotificationAction?,
    @Alias("action_object_slug") val actionSlug: String?,
    @Alias("target_object_type") val targetType: NotificationTarget?,
    @Alias("target_object_slug") val targetSlug: String?,
    @Alias("show_at") val date: Date,
    @Alias("grouped") val grouped: Boolean,
    @Alias("secondary_target_object_type") val secondaryTarget: NotificationSecondaryTarget?,
    @Alias("secondary_target_object_slug") val secondaryTargetSlug: String?
) {
    /**
     * Locale.US keeps month and AM/PM text in English whatever the device locale; for example, "05
     * Mar, 02:07 PM". Uses the device's time zone.
     */
    fun formatDate(): String =
        SimpleDateFormat("dd MMM, hh:mm aaa", Locale.US).format(date)

    companion object {
        // Not an exact copy: unread is always set to false, so the result is the same notification
        // marked as read.
        fun copyOf(notification: Notification) = Notification(
            notification.nid,
            notification.description,
            false,
            notification.channel,
            notification.thumbnail,
            notification.actorType,
            notification.actorSlug,
            notification.actionType,
            notification.actionSlug,
            notification.targetType,
            notification.targetSlug,
            notification.date,
            notification.grouped,
            notification.secondaryTarget,
            notification.secondaryTargetSlug
        )
    }
}
