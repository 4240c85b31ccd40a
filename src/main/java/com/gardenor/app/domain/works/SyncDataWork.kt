/*
 * Replays user actions and play statistics that were queued in the local database, then removes
 * each one once the server has settled it. doWork runs updateActionsData and then uploadPostStats.
 * Each pass reads a DAO table, sends every row to the matching source and decides from the
 * returned ResponseStatus whether to delete the row or leave it for a later run. Rows that stay
 * are picked up by the periodic request that enqueueSync registers.
 */
package com.gardenor.app.domain.works

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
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

/**
 * The database and the sources are passed in through the constructor, so whoever creates the
 * worker has to supply them along with the WorkerParameters.
 */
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

    /**
     * Under ExistingPeriodicWorkPolicy.KEEP, a periodic request already registered under this name
     * stays as it is, so repeated calls do not reset its hourly period.
     */
    fun enqueueSync() {
        val workManager = WorkManager.getInstance(context)
        // Keeps the periodic sync scheduled under this name so pending items are sent again.
        workManager.enqueueUniquePeriodicWork(
            "app.work.SYNC_DATA_WORK",
            ExistingPeriodicWorkPolicy.KEEP,
            periodicRequest
        )
    }

    /**
     * Walks every queued action record and sends each one through the call chosen by its
     * ActionUpdateType. Only a SUCCESS, 400 or 404 result deletes the record, so any other result
     * leaves it in the table for the next run.
     */
    suspend fun updateActionsData() {
        // Set by any status not handled explicitly, so the schedule is requested at most once
        // after the loop instead of once per failed record.
        var hasReEnQueue = false
        val actionList = database.getPostStatsRecordDao().getAll()
        actionList.forEach { action ->
            val result = when (action.action) {
                // For these types the status that is sent comes from the record's parsed extras,
                // and targetId names the item it applies to.
                ActionUpdateType.HEART -> postSource.updateFavorite(action.targetId, action.parseExtras().status)
                ActionUpdateType.SAVE -> postSource.updateSettings(action.targetId, action.parseExtras().status)
                ActionUpdateType.RSVP -> postSource.rsvp(action.targetId, action.parseExtras().status)
                ActionUpdateType.FOLLOW -> profileSource.fetchAccount(action.targetId)
                ActionUpdateType.UNFOLLOW -> profileSource.unfollow(action.targetId)
                // Comment likes and dislikes share one call and differ only by the leading 1 or
                // 2.
                ActionUpdateType.THUMBS_UP -> commentSource.fetchDevice(1, action.targetId)
                ActionUpdateType.THUMBS_DOWN -> commentSource.fetchDevice(2, action.targetId)
                ActionUpdateType.FOLLOW_U_STN -> stationSource.setStationActive(action.targetId, true)
                ActionUpdateType.UNFOLLOW_U_STN -> stationSource.setStationVisible(action.targetId, true)
                ActionUpdateType.FOLLOW_G_STN -> stationSource.setStationActive(action.targetId, false)
                ActionUpdateType.UNFOLLOW_G_STN -> stationSource.setStationVisible(action.targetId, false)
                ActionUpdateType.NOTIFICATION_SETTING -> {
                    // Here extras is read as JSON into NotificationSetting, and only its notify
                    // value is sent.
                    val extra = Gson().fromJson(action.extras, NotificationSetting::class.java)
                    notificationSource.updateNotificationSetting(action.targetId, extra.notify)
                }
                ActionUpdateType.CANCEL_SCHEDULED_LIVE -> addPostSource.deletePost(action.targetId)
                ActionUpdateType.ACCEPT_STATION_REQUEST,
                ActionUpdateType.REJECT_STATION_REQUEST -> {
                    val stationTriple = action.parseExtrasTriple()
                    // The third value of the triple picks accept or reject for both request types;
                    // first (user station) and second (the user) are passed around targetId.
                    if (stationTriple.third) {
                        stationSource.updateStation(stationTriple.first, action.targetId, stationTriple.second)
                    } else {
                        stationSource.deleteStation(stationTriple.first, action.targetId, stationTriple.second)
                    }
                }
            }
            when (result.status) {
                // A LOADING result neither deletes the record nor sets hasReEnQueue, so the record
                // simply waits for the next scheduled run.
                ResponseStatus.LOADING -> {}
                ResponseStatus.SUCCESS -> {
                    database.getPostStatsRecordDao().delete(action)
                }
                // 400 and 404 leave the queue as SUCCESS does: replaying them would not help.
                ResponseStatus.SERVER_400_ERROR,
                ResponseStatus.SERVER_404_ERROR -> {
                    database.getPostStatsRecordDao().delete(action)
                }
                // A 401 keeps the record and schedules the sync straight away, but it does not
                // mark hasReEnQueue.
                ResponseStatus.SERVER_401_ERROR -> {
                    enqueueSync()
                }
                else -> {
                    hasReEnQueue = true
                }
            }
        }

        // Scheduling happens after the loop, so every record has been tried once in this run
        // before any later run is arranged.
        if (hasReEnQueue) {
            enqueueSync()
        }
    }

    /**
     * Sends each row from the posts-added table through postStatsSource.updateStats and uses the
     * result to decide whether the row is deleted, kept or written back.
     */
    suspend fun uploadPostStats() {
        val records = database.getPostsAddedDao().getAll()
        records.map { record ->
            val result = postStatsSource.updateStats(record)
            when (result.status) {
                ResponseStatus.SUCCESS -> {
                    database.getPostsAddedDao().deleteById(record.id)
                }
                ResponseStatus.SERVER_404_ERROR -> {
                    database.getPostsAddedDao().deleteById(record.id)
                }
                /**
                 * On a 400 the row is deleted only if the post itself now returns 404. Any other
                 * answer, including a failed lookup, keeps the row.
                 */
                ResponseStatus.SERVER_400_ERROR ->{
                    // Check whether the related post still exists
                    val postResult = postSource.getPost(record.pid)
                    if (postResult.status == ResponseStatus.SERVER_404_ERROR) {
                        database.getPostsAddedDao().deleteById(record.id)
                    }
                }
                /**
                 * Like the 401 case for actions, the row is kept and the sync is scheduled.
                 */
                ResponseStatus.SERVER_401_ERROR -> {
                    enqueueSync()
                }
                else -> {
                    // A percentagePlay above 1f, e.g. 1.3f, is capped at 1f before the update; 1f or
                    // below is stored as is.
                    val fixedRecord = if (record.percentagePlay > 1f) {
                        record.copy(percentagePlay = 1f)
                    } else {
                        record
                    }
                    // The row goes back through insert after the play percentage has been capped,
                    // so the next run sends the capped value.
                    database.getPostsAddedDao().insert(fixedRecord)
                }
            }
        }
    }


    /**
     * Actions are replayed before stats are uploaded. The worker reports success whatever the
     * individual results were, and retries depend on the rows left in the tables together with the
     * periodic schedule.
     */
    override suspend fun doWork(): Result {
        updateActionsData()
        uploadPostStats()
        return Result.success()
    }


    companion object {
        /**
         * The request runs every hour, only while a network is connected. Its first run comes 12
         * minutes after it is enqueued.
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
