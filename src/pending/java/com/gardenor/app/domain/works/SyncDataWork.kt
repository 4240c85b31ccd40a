package com.gardenor.app.domain.works

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.data.StationHistoryRepository
import app.data.StationRepository
import app.data.UserAccountRepository
import app.data.DeviceRepository
import com.gardenor.app.data.db.AppDatabase
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.domain.model.ActionUpdateType
import com.gardenor.app.domain.sources.AddPostSource
import com.gardenor.app.domain.sources.NotificationSource
import com.gardenor.app.domain.sources.PostStatsSource
import app.dto.NotificationSetting
import com.google.gson.Gson
import java.util.concurrent.TimeUnit

class SyncDataWork(
    private val context: Context,
    workerParams: WorkerParameters,
    private val database: AppDatabase,
    private val postSource: StationHistoryRepository,
    private val addPostSource: AddPostSource,
    private val stationSource: StationRepository,
    private val commentSource: DeviceRepository,
    private val profileSource: UserAccountRepository,
    private val postStatsSource: PostStatsSource,
    private val notificationSource: NotificationSource
) : CoroutineWorker(context, workerParams) {

    fun enqueueSync() {
        val workManager = WorkManager.getInstance(context)
        // This only cancels unique work under this name; nothing new is enqueued here.
        workManager.cancelUniqueWork("app.work.SYNC_DATA_WORK")
    }

    /**
     * Replays every stored action against its matching source, choosing the call by action type.
     */
    suspend fun updateActionsData() {
        var hasReEnQueue = false
        val actionList = database.getActionDao().getAll()
        actionList.forEach { action ->
            val result = when (action.action) {
                ActionUpdateType.LIKE_POST -> postSource.updateLike(action.targetId, action.parseExtras().value)
                ActionUpdateType.FAVORITE_POST -> postSource.updateFavorite(action.targetId, action.parseExtras().value)
                ActionUpdateType.HIDE_POST -> postSource.updateHidden(action.targetId, action.parseExtras().value)
                ActionUpdateType.FOLLOW_PROFILE -> profileSource.followProfile(action.targetId)
                ActionUpdateType.BLOCK_PROFILE -> profileSource.blockProfile(action.targetId)
                // Comment likes and reply likes share one call and differ only by the leading 1 or
                // 2.
                ActionUpdateType.LIKE_COMMENT -> commentSource.updateCommentLike(1, action.targetId)
                ActionUpdateType.LIKE_COMMENT_REPLY -> commentSource.updateCommentLike(2, action.targetId)
                ActionUpdateType.DEACTIVATE_STATION -> stationSource.updateStationStatus(action.targetId, false)
                ActionUpdateType.RESTORE_STATION -> stationSource.updateStationStatus(action.targetId, true)
                ActionUpdateType.HIDE_STATION -> stationSource.updateStationVisibility(action.targetId, false)
                ActionUpdateType.DISPLAY_STATION -> stationSource.updateStationVisibility(action.targetId, true)
                ActionUpdateType.STATION_NOTIFICATION -> {
                    // The notification setting is read straight from the raw extras JSON, not
                    // through parseExtras.
                    val extra = Gson().fromJson(action.extras, NotificationSetting::class.java)
                    notificationSource.updateNotificationSettings(action.targetId, extra.isEnabled)
                }
                ActionUpdateType.DELETE_POST -> addPostSource.deletePost(action.targetId)
                ActionUpdateType.ADD_STATION,
                ActionUpdateType.EDIT_STATION -> {
                    val stationTriple = action.parseExtrasTriple()
                    // The third value of the triple picks update or delete for both ADD_STATION
                    // and EDIT_STATION; first and second are passed around targetId.
                    if (stationTriple.third) {
                        stationSource.updateStationDetails(stationTriple.first, action.targetId, stationTriple.second)
                    } else {
                        stationSource.deleteStationDetails(stationTriple.first, action.targetId, stationTriple.second)
                    }
                }
            }
            when (result.status) {
                // LOADING leaves the action as it is.
                ResponseStatus.LOADING -> {}
                ResponseStatus.SUCCESS -> {
                    database.getActionDao().insert(action)
                }
                // 400 and 404 get the same insert as SUCCESS.
                ResponseStatus.SERVER_400_ERROR,
                ResponseStatus.SERVER_404_ERROR -> {
                    database.getActionDao().insert(action)
                }
                ResponseStatus.SERVER_401_ERROR -> {
                    // A 401 calls enqueueSync straight away for each such action, and the loop
                    // still goes on with the rest.
                    enqueueSync()
                }
                else -> {
                    // Other failure statuses are only flagged here, so enqueueSync runs at most
                    // once for them, after every action has been tried.
                    hasReEnQueue = true
                }
            }
        }

        if (hasReEnQueue) {
            enqueueSync()
        }
    }

    suspend fun uploadPostStats() {
        val records = database.getPostsAddedDao().getAll()
        // The list built by map is not used; records are sent one at a time, each waiting for its
        // updateStats result.
        records.map { record ->
            val result = postStatsSource.updateStats(record)
            when (result.status) {
                ResponseStatus.SUCCESS -> {
                    database.getPostsAddedDao().insert(record)
                }
                ResponseStatus.SERVER_404_ERROR -> {
                    database.getPostsAddedDao().insert(record)
                }
                ResponseStatus.SERVER_400_ERROR ->{
                    // Check whether the related post still exists
                    val postResult = postSource.getPost(record.profileId)
                    if (postResult.status == ResponseStatus.SERVER_404_ERROR) {
                        database.getPostsAddedDao().insert(record)
                    }
                }
                ResponseStatus.SERVER_401_ERROR -> {
                    enqueueSync()
                }
                else -> {
                    // A percentagePlay above 1f, e.g. 1.3f, is swapped for
                    // copyWithFullPercentage() before the update; 1f or below is stored as is.
                    val fixedRecord = if (record.percentagePlay > 1f) {
                        record.copyWithFullPercentage()
                    } else {
                        record
                    }
                    database.getPostsAddedDao().update(fixedRecord)
                }
            }
        }
    }


    /**
     * Actions are sent before post stats. The result is always success, whatever each call
     * returned, so WorkManager never retries this run.
     */
    override suspend fun doWork(): Result {
        updateActionsData()
        uploadPostStats()
        return Result.success()
    }


    companion object {
        /**
         * Runs about once an hour, first after a 12 minute delay, and only while a network
         * connection is available.
         */
        val periodicRequest = PeriodicWorkRequestBuilder<SyncDataWork>(
            1,
            TimeUnit.HOURS
        )
            .setInitialDelay(12, TimeUnit.MINUTES)
            .setConstraints(
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        ).build()
    }
}
