/*
 * Handles OneSignal pushes and posts them as app notifications grouped under one summary, instead
 * of letting the SDK display them. remoteNotificationReceived copies the additional data into a
 * string map and derives the channel from its channelId entry. For the request channel it applies
 * a request status update, then looks up the channel's names with getChannelInfo and hands
 * everything to showNotification. Each notification gets a random id, so earlier notifications on
 * the same channel stay visible.
 */
package com.gardenor.app.messaging

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.gardenor.app.R
import com.gardenor.app.di.ViewModelFactories
import com.gardenor.app.ui.home.HomeActivity
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import f.f.a.d.b.b
import java.util.HashMap

internal class BajaOneSignalNotificationService : OneSignal.OSRemoteNotificationReceivedHandler {
    /**
     * Posts one notification and then refreshes the group summary. The id serves as both the
     * notification id and the PendingIntent request code.
     */
    fun showNotification(
        context: Context,
        title: String,
        body: String,
        channelId: String,
        imageUri: Uri?,
        notificationData: Map<String, String>,
        id: Int,
        channelNameId: Int,
        channelDescriptionId: Int
    ) {
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val intent = Intent(context, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Each data entry becomes a string extra that HomeActivity can read.
        for (key in notificationData.keys) {
            intent.putExtra(key, notificationData[key])
        }
        // Because the request code is the random per-notification id, each notification's intent
        // keeps its own extras instead of replacing another's.
        val pendingIntent = PendingIntent.getActivity(
            context,
            id,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        // All notifications share one group key with the summary posted below, so the system can
        // bundle them together.
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_favicon)
            .setColor(Color.BLACK)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setGroup("com.gardenor.app.GROUP_KEY_ONESIGNAL_NOTIFICATIONS")
            .setContentIntent(pendingIntent)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(body)
            )

        b.p1(null, { builder }, 1, null) as NotificationCompat.Builder

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from API 26. Creating a channel that already exists keeps the user's
        // settings for it, so this runs for every message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                context.getString(channelNameId),
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = context.getString(channelDescriptionId)
            }
            notificationManager.createNotificationChannel(channel)
        }

        notificationManager.notify(id, builder.build())

        // The summary uses a fixed id, so each call replaces it and its inbox lists only the
        // latest message. For example, title "Hi" and body "there" give the line "Hi there".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val summaryNotification = NotificationCompat.Builder(context, channelId)
                .setContentText("New messages")
                .setSmallIcon(R.drawable.ic_favicon)
                .setStyle(
                    NotificationCompat.InboxStyle()
                        .addLine("$title $body")
                )
                .setGroup("com.gardenor.app.GROUP_KEY_ONESIGNAL_NOTIFICATIONS")
                .setGroupSummary(true)

            notificationManager.notify(
                102_111,
                summaryNotification.build()
            )
        }
    }

    /**
     * random() on an IntRange includes both ends, giving ids from 1000 to 10000. Two notifications
     * can draw the same id, and then the later one replaces the earlier.
     */
    fun randomNotificationId() = (1000..10000).random()

    /**
     * Returns a fresh random id together with the channel's name and description resources. A null
     * or unrecognized channel id gets the default channel's resources.
     */
    fun getChannelInfo(context: Context, channelId: String?) =
        when (channelId) {
            context.getString(R.string.request_notification_channel) ->
                Triple(randomNotificationId(), R.string.request_notification_channel_name, R.string.request_notification_channel_description)
            context.getString(R.string.song_notification_channel) ->
                Triple(randomNotificationId(), R.string.song_notification_channel_name, R.string.song_notification_channel_description)
            context.getString(R.string.playlist_notification_channel) ->
                Triple(randomNotificationId(), R.string.playlist_notification_channel_name, R.string.playlist_notification_channel_description)
            context.getString(R.string.default_notification_channel) ->
                Triple(randomNotificationId(), R.string.default_notification_channel_name, R.string.default_notification_channel_description)
            else ->
                Triple(randomNotificationId(), R.string.default_notification_channel_name, R.string.default_notification_channel_description)
        }

    override fun remoteNotificationReceived(context: Context, notificationReceivedEvent: OSNotificationReceivedEvent) {
        val message = notificationReceivedEvent.notification

        val data = message.additionalData
        val notificationData = HashMap<String, String>()

        // channelId stays null only when there is no additional data. If data exists but has no
        // channelId entry, getString throws and the default channel is used.
        val channelId = if (data != null) {
            val keys = data.keys()

            while (keys.hasNext()) {
                val key = keys.next()

                // JSONObject.getString converts numbers and booleans to their text, so every value
                // lands in the map as a string.
                notificationData[key] = data.getString(key)
            }

            try {
                data.getString("channelId")
            } catch (exception: Exception) {
                context.getString(R.string.default_notification_channel)
            }
        } else {
            null
        }

        // With no data, the message goes to the default channel with the default names and an
        // empty extras map.
        if (channelId == null) {
            val (
                id,
                channelNameId,
                channelDescriptionId,
            ) = getChannelInfo(context, channelId)

            val title = message.title
            val body = message.body

            showNotification(context, title, body, context.getString(R.string.default_notification_channel), null, notificationData, id, channelNameId, channelDescriptionId)

            // Completing with null tells OneSignal not to display its own copy of the
            // notification.
            notificationReceivedEvent.complete(null)
            return
        }

        // For request messages, request_id must read as an int and accepted as a boolean. If
        // either is missing or cannot be converted, the method returns without posting anything.
        if (channelId == context.getString(R.string.request_notification_channel)) {
            try {
                val requestId = data.getInt("request_id")
                val accepted = data.getBoolean("accepted")

                ViewModelFactories.provideMessagingRepository(context)
                    .updateRequestStatus(
                        requestId,
                        accepted
                    )
            } catch (error: Exception) {
                return
            }
        }

        // An unrecognized channelId is still used as the channel id, but with the default name and
        // description. On Android 8.0+ it therefore becomes a new channel shown under the default
        // channel's name.
        val (
            id,
            channelNameId,
            channelDescriptionId,
        ) = getChannelInfo(context, channelId)

        val title = message.title
        val body = message.body
        val imageUri = message.l?.let { Uri.parse(it) }

        showNotification(context, title, body, channelId, imageUri, notificationData, id, channelNameId, channelDescriptionId)

        notificationReceivedEvent.complete(null)
    }
}
