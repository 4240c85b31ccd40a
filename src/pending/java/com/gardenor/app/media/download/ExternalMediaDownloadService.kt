/*
 * Download service tied to the external download manager. It builds its ongoing notification from
 * the current list of downloads. c makes sure the downloads channel exists on Android O and later,
 * then averages the progress of the counted downloads. It also adds a cancel action whose
 * broadcast goes to DownloadCancelReceiver.
 */
package com.gardenor.app.media.download

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build

import com.app.core.media.download.DownloadUtil
import com.gardenor.app.R

import f.f.a.b.a2.e
import f.f.a.b.z1.k
import f.f.a.b.z1.q

import t0.i.c.l

class ExternalMediaDownloadService : q(
        2002, 100L,
        "downloads",
        R.string.download_media_notification_channel,
        R.string.download_media_notification_channel_description
) {
    override fun b() = DownloadUtil.getExternalDownloadManager(this)

    override fun e(): e? = null

    override fun c(downloads: MutableList<k>): Notification {
        val i = Intent(this, DownloadCancelReceiver::class.java)
        i.putExtra("cancel_download", true)
        // Request code 102013 differs from the one InternalMediaDownloadService uses, so the two
        // services hold separate pending intents. FLAG_UPDATE_CURRENT refreshes the extras of an
        // existing one.
        val pendingIntent2 = PendingIntent.getBroadcast(this, 102013, i, PendingIntent.FLAG_UPDATE_CURRENT)
        var progress = 0
        var progressIndeterminate = true
        // Creating a channel whose id already exists is allowed, so this runs on every
        // notification. The "downloads" id must match the one given to the builder below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.download_media_notification_channel)
            val descriptionText = getString(R.string.download_media_notification_channel_description)
            val importance: Int = NotificationManager.IMPORTANCE_DEFAULT
            val mChannel = NotificationChannel("downloads", name, importance)
            mChannel.description = descriptionText
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
        }
        var downloadTaskCount = 0
        var totalPercentage = 0f
        var preferMeteredNetwork = false
        for (download in downloads) {
            // only downloads in state 2 or 7 count toward the progress
            if (download.b == 5) {
                continue
            }
            if (download.b != 2 && download.b != 7) {
                continue
            }
            // A percentage of -1 stays out of the sum, but its download is still counted. For
            // example, 40 and -1 give 40 / 2 = 20.
            if (download.h.b != -1f) {
                progressIndeterminate = false
                totalPercentage += download.h.b
            }
            preferMeteredNetwork = preferMeteredNetwork || download.h.a > 0
            downloadTaskCount++
        }
        // With no counted downloads the bar stays at 0 and indeterminate. Otherwise it is
        // indeterminate only if no counted download reported a percentage and at least one had h.a
        // above zero.
        if (downloadTaskCount != 0) {
            progress = (totalPercentage / downloadTaskCount).toInt()
            progressIndeterminate = progressIndeterminate && preferMeteredNetwork
        }

        val builder = l(this, "downloads")
        builder.y.icon = R.drawable.ic_favicon
        builder.g(getString(R.string.download_media_notification_channel))
        builder.f(getString(R.string.download_notification_text))
        builder.j = 0
        builder.l(100, progress, progressIndeterminate)
        // 2 is Notification.FLAG_ONGOING_EVENT
        builder.i(2, true)
        builder.k = false
        builder.a(R.drawable.ic_cancel, getString(android.R.string.cancel), pendingIntent2)
        return builder.c()
    }
}
