/*
 * Supports LiveService's foreground notification with three things: two lookup tables that map
 * keys 0 to 6 to numeric resource ids, creation of the notification channel, and a deep link back
 * to the live screen. Both functions are extensions on LiveService, so getString and every Context
 * used come from the service itself. On API 26 and up the channel must exist before anything is
 * posted to CHANNEL_LIVE.
 */
package app.util2

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName

import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkBuilder

import com.gardenor.app.R
import com.gardenor.app.domain.model.LiveResponse
import com.gardenor.app.domain.services.LiveService

object LiveNotificationHelper {
    /**
     * Id of the channel that LiveService's foreground notification is posted to.
     */
    const val CHANNEL_LIVE = "LIVE_NOTIFICATION_CHANNEL_ID"

    val notificationIcons = mapOf(
        0 to 2131231478,
        1 to 2131231480,
        2 to 2131231486,
        3 to 2131231482,
        4 to 2131231476,
        5 to 2131231484,
        6 to 2131231474
    )

    val notificationIconsAlt = mapOf(
        0 to 2131231479,
        1 to 2131231481,
        2 to 2131231487,
        3 to 2131231483,
        4 to 2131231477,
        5 to 2131231485,
        6 to 2131231475
    )
    @SuppressLint("NewApi")
    fun LiveService.createLiveChannel(notificationManager: NotificationManager) {
        val name = getString(2132017639)
        val description = getString(2132017638)
        // IMPORTANCE_LOW shows the notification without sound. Creating a channel with an existing
        // id only updates its name and description.
        val importance = NotificationManager.IMPORTANCE_LOW
        val notificationChannel = NotificationChannel(CHANNEL_LIVE, name, importance)
        notificationChannel.description = description
        notificationManager.createNotificationChannel(notificationChannel)
    }

    /**
     * The returned PendingIntent starts HomeActivity, named as a string, on the given nav graph
     * and opens liveFragmentMain with the response under "liveDetails". bundleOf throws
     * IllegalArgumentException if LiveResponse is neither Parcelable nor Serializable.
     */
    fun LiveService.buildLivePendingIntent(liveResponse: LiveResponse): PendingIntent {
        val pendingIntent = NavDeepLinkBuilder(this)
            .setGraph(2131820545)
            .setDestination(R.id.liveFragmentMain)
            .setArguments(bundleOf("liveDetails" to liveResponse))
            .setComponentName(ComponentName(this, "com.gardenor.app.ui.home.HomeActivity"))
            .createPendingIntent()
        return pendingIntent
    }
}
