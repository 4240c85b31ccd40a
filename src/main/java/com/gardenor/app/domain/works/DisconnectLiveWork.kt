/*
 * Background worker that, for a stored profile with a non-blank username, sends a disconnect
 * request for each saved live connection marked to leave. It deletes the local row once the call
 * succeeds, is still loading or returns 404. Each row's outcome is folded into one WorkManager
 * result, and the companion holds a network constraint for whoever schedules it.
 */
package com.gardenor.app.domain.works

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.WorkerParameters
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.domain.model.LiveRole
import com.gardenor.app.domain.sources.LiveSource
import app.preferences.PreferenceStorage
import java.util.Collections

class DisconnectLiveWork(
    context: Context,
    workerParams: WorkerParameters,
    private val liveSource: LiveSource,
    private val preferenceStorage: PreferenceStorage,
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        // Without a profile or username there is nothing to disconnect, so the work ends as
        // success and is not retried.
        val profile = preferenceStorage.getProfile() ?: return Result.success()

        if (profile.user.username.isNullOrBlank()) return Result.success()

        // Despite the name, this holds every stored connection; rows whose leave flag is false are
        // skipped below.
        val disconnectedStations = liveSource.database.getLiveConnectionDao().getAllLiveConnections()
        val results = mutableListOf<Int>()

        for (connectedLiveStation in disconnectedStations) {
            if (!connectedLiveStation.leave)
                continue

            // Rows whose privilege equals the MODERATOR role use the moderator disconnect call,
            // all others getDisconnectStatus(true); each processed row adds exactly one code to
            // results.
            results.add(when (if (connectedLiveStation.privilege == LiveRole.MODERATOR.role) liveSource.request.normalRequest(
                    liveSource.liveAPI.disconnectModerator(), "").status else liveSource.request.normalRequest(
                    liveSource.liveAPI.getDisconnectStatus(true), ""
                ).status) {
                // A 404 is treated as already disconnected, so the local row is removed and never
                // tried again.
                ResponseStatus.LOADING, ResponseStatus.SUCCESS, ResponseStatus.SERVER_404_ERROR -> {
                    liveSource.deleteConnectedLiveStation(connectedLiveStation)

                    SUCCESS
                }

                // Transient errors keep the row so the next run tries it again.
                ResponseStatus.NETWORK_CONNECTION_ERROR, ResponseStatus.SERVER_ERROR, ResponseStatus.TIMEOUT_EXCEPTION -> RETRY
                else -> FAILED
            })
        }

        // Only all-FAILED gives failure and only all-SUCCESS gives success; a mix such as SUCCESS
        // plus RETRY asks WorkManager to retry.
        return if (Collections.frequency(
                results, FAILED
            ) == results.size
        ) Result.failure() else if (Collections.frequency(
                results, SUCCESS
            ) == results.size
        ) Result.success()
        else Result.retry()
    }

    companion object {
        private const val SUCCESS = 0
        private const val RETRY = 1
        private const val FAILED = 2

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
    }
}
