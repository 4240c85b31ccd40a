/*
 * Periodic worker that exchanges the stored refresh token for a new token pair and writes the new
 * tokens and their expirations into the saved profile. A missing token, response body or profile
 * makes it retry. A 401 cancels the unique work registered for token updates and then still
 * returns retry. The companion builds the six-hourly request with a ten-minute first delay and a
 * network requirement.
 */
package com.gardenor.app.domain.works

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.gardenor.app.domain.core.ResponseStatus
import app.data.LastSyncRepository
import app.dto.UserTokenRefreshResponse
import app.preferences.PreferenceStorage
import java.util.Date
import java.util.concurrent.TimeUnit

class UpdateUserTokenWork(
    private val context: Context,
    workerParams: WorkerParameters,
    private val preferences: PreferenceStorage,
    private val tokenRefreshSource: LastSyncRepository
) : CoroutineWorker(
    context,
    workerParams
) {
    /**
     * doWork delegates here; success is returned only after the updated profile has been saved.
     */
    suspend fun retrieveNewTokenAndUpdate(): Result {
        val refreshToken = preferences.getAuthToken()?.refreshToken ?: return Result.retry()

        // The call result is used only through isSuccess(), status and data.
        val result = tokenRefreshSource.saveSyncTime(refreshToken)

        when {
            result.isSuccess() -> {
                val responseResource = result.data ?: return Result.retry()

                // Update preferences
                val profile = preferences.getProfile() ?: return Result.retry()
                preferences.saveUserProfile(profile.copy(
                    accessToken = responseResource.accessToken,
                    refreshToken = responseResource.refreshToken,
                    accessTokenExpiration = responseResource.accessTokenExpiration,
                    // Twice the remaining access token lifetime, less one minute
                    refreshTokenExpiration = Date(responseResource.accessTokenExpiration.time.let { time ->
                        if (time == 0L) 0L else {
                            val now = System.currentTimeMillis()
                            // Example: an access expiry one hour ahead (3,600,000 ms) gives 2 ×
                            // 3,600,000 − 60,000 = 7,140,000 ms from now, about 1 h 59 min; an
                            // expiry already in the past is kept as is, and 0 stays 0.
                            if (time >= now) 2 * (time - now) - 60000 + now else time
                        }
                    })
                ))
                return Result.success()
            }

            // After the cancel, control falls through to the retry below, as it does for every
            // other failed status.
            result.status == ResponseStatus.SERVER_401_ERROR -> WorkManager.getInstance(context)
                .cancelUniqueWork("app.work.UPDATE_USER_TOKEN_WORK")
        }

        return Result.retry()
    }

    override suspend fun doWork() = retrieveNewTokenAndUpdate()

    companion object {
        // Like the payments request, this companion val is created once, so every enqueue reuses
        // one request object and id.
        val workRequest =
            PeriodicWorkRequestBuilder<UpdateUserTokenWork>(6, TimeUnit.HOURS)
                .setInitialDelay(10, TimeUnit.MINUTES)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .build()
    }
}
