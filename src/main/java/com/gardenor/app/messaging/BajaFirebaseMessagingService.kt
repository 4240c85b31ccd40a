/*
 * Receives Firebase Cloud Messaging pushes that carry a notification payload and turns each one
 * into a system notification that opens HomeActivity, with the message's data map passed as
 * extras. Messages on the request channel first report the request's accepted status to the
 * messaging repository. The channel id selects a fixed notification id and the channel's name and
 * description resources, and on Android 8.0+ the channel is created before the notification is
 * posted. A new registration token is stored for the signed-in user.
 */
package com.gardenor.app.messaging

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import app.util2.AppUtils
import com.gardenor.app.R
import com.gardenor.app.di.ViewModelFactories
import com.gardenor.app.ui.home.HomeActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking

internal class BajaFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Data-only messages have no notification part, so they get neither a notification nor a
        // status update here.
        remoteMessage.notification?.let {
            if (it.channelId == getString(R.string.request_notification_channel)) {
                // Both keys must be present; if either is missing the method returns before any
                // notification is shown. accepted is true only for the text "true" in any letter
                // case, so "yes" gives false.
                val requestId = remoteMessage.data["request_id"]?.toInt()
                    ?: return
                val accepted = remoteMessage.data["accepted"]?.toBoolean()
                    ?: return

                ViewModelFactories.provideMessagingRepository(this)
                    .updateRequestStatus(
                        requestId,
                        accepted
                    )
            }

            // A message without a channel id falls back to the default channel, which is then used
            // both for the builder and for the channel created below.
            val channelId = it.channelId ?: getString(R.string.default_notification_channel)

            // The first value is both the notification id and the PendingIntent request code, so
            // each channel keeps at most one notification: two song messages both use id 2, and
            // the second replaces the first. Unknown channel ids get the default name and
            // description with id 3.
            val (
                id,
                channelNameId,
                channelDescriptionId,
            ) = when (channelId) {
                getString(R.string.request_notification_channel) ->
                    Triple(0, R.string.request_notification_channel_name, R.string.request_notification_channel_description)
                getString(R.string.song_notification_channel) ->
                    Triple(2, R.string.song_notification_channel_name, R.string.song_notification_channel_description)
                getString(R.string.playlist_notification_channel) ->
                    Triple(1, R.string.playlist_notification_channel_name, R.string.playlist_notification_channel_description)
                getString(R.string.default_notification_channel) ->
                    Triple(3, R.string.default_notification_channel_name, R.string.default_notification_channel_description)
                else ->
                    Triple(3, R.string.default_notification_channel_name, R.string.default_notification_channel_description)
            }

            // A payload without a title or body throws here, and nothing is posted.
            val title = it.title!!
            val body = it.body!!
            val imageUri = it.imageUrl
            val notificationData = remoteMessage.data
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val intent = Intent(this@BajaFirebaseMessagingService, HomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Every data entry is copied into the intent as a string extra so HomeActivity can
            // read the same keys.
            for (key in notificationData.keys) {
                intent.putExtra(key, notificationData[key])
            }
            // FLAG_UPDATE_CURRENT combined with the per-channel request code means a newer message
            // on the same channel replaces the extras held by the earlier pending intent.
            val pendingIntent = PendingIntent.getActivity(
                this@BajaFirebaseMessagingService,
                id,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or AppUtils.getPendingIntentFlags()
            )

            val builder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_favicon)
                .setColor(Color.BLACK)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
                .setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(body)
                )

            runBlocking { builder }

            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Notification channels exist only from API 26. Creating a channel that already exists
            // leaves the user's settings for it unchanged, so it is safe to do this on every
            // message.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    channelId,
                    getString(channelNameId),
                    NotificationManager.IMPORTANCE_DEFAULT
                ).apply {
                    description = getString(channelDescriptionId)
                }
                notificationManager.createNotificationChannel(channel)
            }

            notificationManager.notify(id, builder.build())
        }
    }

    override fun onNewToken(token: String) {
        val firebaseAuth = FirebaseAuth.getInstance()

        // A token that is refreshed while no one is signed in is not stored by this method.
        firebaseAuth.currentUser?.let {
            ViewModelFactories.provideMessagingRepository(this)
                .updateToken(
                    it.uid,
                    token
                )
        }
    }
}
