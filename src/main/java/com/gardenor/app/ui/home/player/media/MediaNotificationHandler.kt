/*
 * Builds the player notification for the media service and fills in its title, subtitle, tap
 * intent and artwork from the session's current metadata. The constructor creates a controller on
 * the session token, makes the notification channel on API 26 and later, and then builds a
 * PlayerNotificationManager bound to that token. DescriptionAdapter answers the manager's queries
 * and loads artwork on the service scope.
 */
package com.gardenor.app.ui.home.player.media

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.PendingIntent
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import com.gardenor.app.R
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.util.Util
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MediaNotificationHandler(
    val service: MediaService,
    val serviceScope: CoroutineScope ,
    token: MediaSessionCompat.Token,
    listener: PlayerNotificationManager.NotificationListener
) {

    val notificationManager: PlayerNotificationManager

    init {
        val mediaController = MediaControllerCompat(service, token)
        val mediaDescriptionAdapter = DescriptionAdapter(mediaController)

        // On API 26 and later a notification needs an existing channel, so the channel is created
        // before the manager that posts on it is built.
        if (Util.SDK_INT >= 26) {
            val notificationManager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.maybeCreateNotificationChannel()
        }

        notificationManager =
            PlayerNotificationManager.Builder(service, 1, service.getString(R.string.media_channel_id), mediaDescriptionAdapter)
                .setNotificationListener(listener)
                .build()

        // Links the notification to the session, so the system treats it as that session's media
        // notification.
        notificationManager.setMediaSessionToken(token)
    }

    @TargetApi(26)
    private fun NotificationManager.maybeCreateNotificationChannel() {
        val channelId = service.getString(R.string.media_channel_id)
         // The channel id string also serves as the channel name that users see.
         NotificationChannel(
                channelId,
                channelId,
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = service.getString(R.string.media_channel_desc)
            createNotificationChannel(this)
        }
    }


    inner class DescriptionAdapter(val controller: MediaControllerCompat) : PlayerNotificationManager.MediaDescriptionAdapter {

        /**
         * The title falls back to an empty string because this method must return non-null text;
         * the subtitle may be null.
         */
        override fun getCurrentContentTitle(player: Player): CharSequence =
            controller.metadata?.description?.title ?: ""

        override fun getCurrentContentText(player: Player): CharSequence? =
            controller.metadata?.description?.subtitle

        override fun createCurrentContentIntent(player: Player): PendingIntent? = controller.sessionActivity


        /**
         * Cached bitmap, returned while the icon URI stays the same.
         */
        var lastIcon: Bitmap? = null

        var lastIconUri: Uri? = null

        override fun getCurrentLargeIcon(player: Player, callback: PlayerNotificationManager.BitmapCallback): Bitmap? {
            val mediaDescription = controller.metadata?.description

            val currentIconUri = mediaDescription?.iconUri


            // A new load starts when the icon URI differs from the one last requested or when no
            // bitmap is cached. The URI is recorded first and null is returned, and
            // loadCurrentLargeIcon gets the callback so it can deliver the bitmap later.
            return if (currentIconUri != lastIconUri || lastIcon == null) {
                lastIconUri = currentIconUri
                serviceScope.launch {
                    loadCurrentLargeIcon(this@MediaNotificationHandler, currentIconUri, callback)
                }
                null
            } else {
                lastIcon!!
            }
        }
    }

}
