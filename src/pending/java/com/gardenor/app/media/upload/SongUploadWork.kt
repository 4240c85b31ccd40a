/*
 * A WorkManager task that checks whether any song uploads are pending and, if so, starts
 * SongUploadService to handle them. It reads the list once through GetPendingUploadsList and
 * reports success or failure to WorkManager.
 */
package com.gardenor.app.media.upload

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.gardenor.app.di.ViewModelFactories
import com.gardenor.app.domain.params.NoParams
import com.gardenor.app.domain.usecase.GetPendingUploadsList
import f.f.a.d.b.b
import q0.a.h0

internal class SongUploadWork(
    private val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {
    private val job = b.b(null, 1, null)
    private val scope = b.a(h0.b_3 + job)

    /**
     * These repositories are built when WorkManager constructs the worker, before doWork runs.
     */
    private var songRepository = ViewModelFactories.provideSongRepository(context)
    private var playlistRepository = ViewModelFactories.providePlaylistRepository(context)
    private var requestRepository = ViewModelFactories.provideRequestRepository(context)

    private var uploadRepository = GetPendingUploadsList(ViewModelFactories.provideSongUploadDao(context))

    override suspend fun doWork(): Result {
        return try {
            // The first fold branch ignores a failure result from the query, so a failed lookup
            // still ends in success.
            uploadRepository.execute(NoParams()) {
                it.fold(
                    { },
                    { pendingUploads ->
                        // Hand pending uploads over to the upload service
                        if (pendingUploads.isNotEmpty()) {
                            val intent = Intent(context, SongUploadService::class.java)
                            // From Android 8.0 a worker running in the background must use
                            // startForegroundService; the service then calls startForeground in
                            // its onCreate.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                context.startForegroundService(intent)
                            } else {
                                context.startService(intent)
                            }
                        }
                    }
                )
            }
            // Only a Throwable that reaches this try block turns the result into failure.
            Result.success()
        } catch (error: Throwable) {
            error.printStackTrace()
            Result.failure()
        }
    }
}
