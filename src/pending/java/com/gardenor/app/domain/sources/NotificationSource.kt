package com.gardenor.app.domain.sources

import api.NotificationApi
import app.model.NotificationGroupInfo
import com.gardenor.app.data.db.AppDatabase
import com.gardenor.app.domain.core.Request
import com.gardenor.app.domain.model.NotificationGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationSource(private val request: Request, private val remoteSource: NotificationApi,
                         private val database: AppDatabase,
                         private val store: org.mobilenativefoundation.store.store5.impl.b_2) {


    /**
     * Reads every stored row on the IO dispatcher, so callers may suspend from the main thread.
     */
    suspend fun getAllNotificationGroupsAtOnce(): List<NotificationGroupInfo> = withContext(Dispatchers.IO){
        database.getAudioUploadDao().getAll()
    }

    /**
     * Insert runs on the IO dispatcher so a database write never blocks the caller's thread.
     */
    suspend fun insertNotificationGroup(notificationGroup: NotificationGroupInfo): Unit =
        withContext(Dispatchers.IO){
        database.getAudioUploadDao().insert(notificationGroup)
    }

    /**
     * Deletes the given group on the IO dispatcher.
     */
    suspend fun deleteNotificationGroup(notificationGroup: NotificationGroup): Unit =
        withContext(Dispatchers.IO){
        database.getAudioUploadDao().delete(notificationGroup)
    }

}
