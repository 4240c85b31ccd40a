/*
 * Wraps the three cache steps of the notifications store as suspend function objects keyed by an
 * Int. The first holds the NotificationApi and fetches, and the other two hold the AppDatabase and
 * read or write. All three share the Int key and the Notifications type.
 */
package com.gardenor.app.di.cache

import api.NotificationApi
import app.dto.Notifications
import com.gardenor.app.data.db.AppDatabase
import kotlin.coroutines.Continuation

// The suspend lambdas of NotificationsModule that the *StoreProvider classes hand to Fetcher.of and SourceOfTruth.of:
// $1 fetches, $2 reads the cached copy, $3 writes it.

/** The fetcher of NotificationsModule.notificationsStore: one network read through NotificationApi. */
class `NotificationsModule$notificationsStore$1`(private val api: NotificationApi, completion: Continuation<*>?) : suspend (Int) -> Notifications {
    /**
     * Forwards the key unchanged; for example, key 2 becomes notificationsStore1(api, 2), and any
     * exception propagates out of invoke.
     */
    override suspend fun invoke(key: Int): Notifications = notificationsStore1(api, key)
}

/** The reader of NotificationsModule.notificationsStore: what NetworkCacheDao holds for the key, or null. */
class `NotificationsModule$notificationsStore$2`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (Int) -> Pair<Long, Notifications>? {
    /**
     * A hit is a Long paired with the Notifications, and a null from notificationsStore2 passes
     * through.
     */
    override suspend fun invoke(key: Int): Pair<Long, Notifications>? = notificationsStore2(database, key)
}

/** The writer of NotificationsModule.notificationsStore: stores the fetched value in NetworkCacheDao. */
class `NotificationsModule$notificationsStore$3`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (Int, Notifications) -> Unit {
    /**
     * Suspends until notificationsStore3 finishes, then returns Unit.
     */
    override suspend fun invoke(key: Int, value: Notifications) = notificationsStore3(database, key, value)
}
