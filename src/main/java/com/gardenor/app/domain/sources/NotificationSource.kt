/*
 * Serves notification data from two places: setting groups stored in the app database, and the
 * inbox and settings held by the server. Database reads and writes run on Dispatchers.IO. The
 * inbox is paged through a Store5 store keyed by page number, whose values pair a Long with a
 * Notifications payload. The other server calls go through the shared Request helper.
 */
package com.gardenor.app.domain.sources

import api.NotificationApi
import app.data.PassThroughPairF
import app.dto.NotificationSettings
import app.dto.Notifications
import app.dto.UpdateNotificationSettingBody
import app.model.NotificationGroup as NotificationGroupInfo
import app.result.Result
import com.gardenor.app.data.db.AppDatabase
import com.gardenor.app.domain.core.Request
import com.gardenor.app.domain.model.NotificationGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import org.mobilenativefoundation.store.store5.Store
import org.mobilenativefoundation.store.store5.StoreReadRequest

class NotificationSource(private val request: Request, private val remoteSource: NotificationApi,
                         private val database: AppDatabase,
                         private val store: Store<Int, Pair<Long, Notifications>>) {


    /**
     * A one-shot snapshot of the stored groups, unlike getNotifications, which keeps emitting as
     * they change.
     */
    suspend fun getAllNotificationGroupsAtOnce(): List<NotificationGroupInfo> = withContext(Dispatchers.IO){
        database.getAudioUploadDao().getAllGroups()
    }

    /**
     * The stored setting groups, as they change.
     */
    fun getNotifications(): Flow<List<NotificationGroupInfo>> = database.getAudioUploadDao().observeGroups()

    /**
     * Insertion takes the app.model group type, while deletion takes the domain NotificationGroup.
     * Both go through the same DAO.
     */
    suspend fun insertNotificationGroup(notificationGroup: NotificationGroupInfo): Unit =
        withContext(Dispatchers.IO){
        database.getAudioUploadDao().insert(notificationGroup)
    }

    suspend fun deleteNotificationGroup(notificationGroup: NotificationGroup): Unit =
        withContext(Dispatchers.IO){
        database.getAudioUploadDao().delete(notificationGroup)
    }

    /**
     * One page of the inbox through the notifications store: page 1 from the server, later pages
     * from the cache when it holds them.
     */
    fun loadNotifications(page: Int): Flow<Result<Any?>> = request.streamRequest(
        store.stream(if (page == 1) StoreReadRequest.fresh(page) else StoreReadRequest.cached(page, false)),
        PassThroughPairF(),
        0L to Notifications(notifications = emptyList())
    )

    /**
     * A null page is passed to the API as is. An empty settings object is handed to normalRequest
     * alongside the call.
     */
    suspend fun loadNotificationSettings(page: Int?): Result<NotificationSettings> =
        request.normalRequest(remoteSource.getNotificationSettings(page), NotificationSettings(settings = emptyList()))

    /**
     * These mark and update calls pass an empty string to normalRequest in place of a typed
     * response object, so their Result is typed Any.
     */
    suspend fun markAllNotificationsAsRead(): Result<Any> =
        request.normalRequest(remoteSource.markAllNotificationsRead(), "")

    suspend fun markNotificationAsRead(nid: String): Result<Any> =
        request.normalRequest(remoteSource.markNotificationRead(nid), "")

    suspend fun updateNotificationSetting(pid: String, enabled: Boolean): Result<Any> =
        request.normalRequest(remoteSource.updateNotificationSetting(pid, UpdateNotificationSettingBody(enabled)), "")

}
