/*
 * Represents one notification as Gson reads it, mapping snake_case JSON keys such as show_at and
 * image to Kotlin properties. The actor, action, target and secondary target each arrive as a type
 * plus a slug, and all but the actor pair may be null. formatDate turns the show_at date into
 * display text, and copyOf builds a duplicate that is marked as read.
 */
package app.dto

import com.google.gson.annotations.SerializedName
import com.gardenor.app.domain.model.NotificationAction
import com.gardenor.app.domain.model.NotificationActor
import com.gardenor.app.domain.model.NotificationChannel
import com.gardenor.app.domain.model.NotificationSecondaryTarget
import com.gardenor.app.domain.model.NotificationTarget

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class Notification(
    @SerializedName("nid") val nid: String,
    @SerializedName("description") val description: String,
    @SerializedName("unread") val unread: Boolean = false,
    @SerializedName("channel") val channel: NotificationChannel,
    @SerializedName("image") val thumbnail: String?,
    @SerializedName("actor_object_type") val actorType: NotificationActor,
    @SerializedName("actor_object_slug") val actorSlug: String,
    @SerializedName("action_object_type") val actionType: NotificationAction?,
    @SerializedName("action_object_slug") val actionSlug: String?,
    @SerializedName("target_object_type") val targetType: NotificationTarget?,
    @SerializedName("target_object_slug") val targetSlug: String?,
    @SerializedName("show_at") val date: Date,
    @SerializedName("grouped") val grouped: Boolean,
    @SerializedName("secondary_target_object_type") val secondaryTarget: NotificationSecondaryTarget?,
    @SerializedName("secondary_target_object_slug") val secondaryTargetSlug: String?
) {
    /**
     * A new formatter is made on each call because SimpleDateFormat is not thread-safe; the
     * pattern gives day, short month, then 12-hour time with an AM/PM marker, and Locale.US fixes
     * the month and marker wording.
     */
    fun formatDate(): String =
        SimpleDateFormat("dd MMM, hh:mm aaa", Locale.US).format(date)

    companion object {
        // Copies every field positionally except unread, which is always set to false, so the
        // argument order must follow the constructor.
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
