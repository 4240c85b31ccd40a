/*
 * Runs as a foreground service that shows an indeterminate "checking pending uploads" notification
 * while it looks up pending song uploads from the upload DAO. onCreate creates the upload channel,
 * enters the foreground, builds the repositories and starts observing the pending-upload query.
 * The notification is removed when the query fails or the observed list is empty. The service
 * returns START_STICKY and, when destroyed, starts itself again, using startForegroundService on
 * Android 8.0+.
 */
package com.gardenor.app.media.upload

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import com.gardenor.app.R
import com.gardenor.app.di.ViewModelFactories
import com.gardenor.app.domain.usecase.GetPendingUploads
import com.gardenor.app.domain.usecase.PlaylistRepository
import com.gardenor.app.domain.usecase.RequestRepository
import com.gardenor.app.domain.usecase.SongRepository
import timber.log.Timber

/**
 * Extends LifecycleService so the service itself can be the lifecycle owner for the observe call
 * in onCreate; updates stop once the service is destroyed.
 */
internal class SongUploadService : LifecycleService() {
    private lateinit var songRepository: SongRepository
    /**
     * This is the use case queried in onCreate; it and uploadsRepository are built from the same
     * DAO.
     */
    private lateinit var getPendingUplaodsFromDB: GetPendingUploads
    private lateinit var uploadsRepository: GetPendingUploads
    private lateinit var playlistRepository: PlaylistRepository
    private lateinit var requestRepository: RequestRepository
    /**
     * Set by showForegroundNotification. hideForegroundNotification depends on
     * notificationManager, which onCreate assigns first.
     */
    private lateinit var noticationBuilder: NotificationCompat.Builder
    private lateinit var notificationManager: NotificationManager

    fun showForegroundNotification() {
        // The channel id must match the channel that onCreate creates. Max 100, progress 0 and
        // indeterminate true produce a moving bar with no percentage.
        noticationBuilder = NotificationCompat.Builder(this, "com.gardenor.app.media.upload.id")
            .setContentTitle(getString(R.string.check_pending_uploads))
            .setSmallIcon(R.drawable.ic_upload)
            .setAutoCancel(false)
            .setProgress(100, 0, true)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setOnlyAlertOnce(true)

        // hideForegroundNotification cancels this same id, 123214, so the two values must stay
        // equal.
        startForeground(123214, noticationBuilder.build())
    }

    fun hideForegroundNotification() {
        // Leaves the foreground state and removes its notification; the cancel then clears the
        // same id.
        stopForeground(true)
        notificationManager.cancel(123214)
    }

    override fun onCreate() {
        super.onCreate()
        // Must be assigned before any call to hideForegroundNotification, which uses it to cancel
        // the notification.
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel("com.gardenor.app.media.upload.id", "Uploads", NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        // Called before the repositories are built, so a service started with
        // startForegroundService reaches the foreground state as early as possible.
        showForegroundNotification()

        songRepository = ViewModelFactories.provideSongRepository(applicationContext)
        playlistRepository = ViewModelFactories.providePlaylistRepository(applicationContext)
        uploadsRepository = GetPendingUploads(ViewModelFactories.provideSongUploadDao(applicationContext))
        getPendingUplaodsFromDB = GetPendingUploads(ViewModelFactories.provideSongUploadDao(applicationContext))
        requestRepository = ViewModelFactories.provideRequestRepository(applicationContext)

        // On a failure result the notification is removed at once. On success the returned
        // observable is watched: every emission of an empty list removes the notification, while a
        // non-empty list leaves it visible.
        getPendingUplaodsFromDB.execute(GetPendingUploads.Params(11)) {
            it.fold(
                { hideForegroundNotification() },
                { pendingUploads ->
                    pendingUploads.observe(this@SongUploadService) { uploads ->
                        if (uploads.isEmpty()) {
                            hideForegroundNotification()
                        }
                    }
                }
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.tag("UploadService").b("Destroying Upload service")
        Timber.tag("UploadService").b("Starting upload service")

        // Start the service again as soon as it is destroyed
        val broadcastIntent = Intent(applicationContext, SongUploadService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 8.0 a start from the background must use startForegroundService, which
            // onCreate answers by calling startForeground.
            applicationContext.startForegroundService(broadcastIntent)
        } else {
            applicationContext.startService(broadcastIntent)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        // Enter the foreground state, then remove the notification right away
        showForegroundNotification()
        hideForegroundNotification()

        // START_STICKY asks the system to recreate the service after it is killed and to call
        // onStartCommand again with a null intent.
        return Service.START_STICKY
    }

    companion object {
        const val flags = 0
    }
}
