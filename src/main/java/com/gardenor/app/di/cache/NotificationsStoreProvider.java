/*
 * Builds the Store5 store keyed by an Integer that yields a Long paired with Notifications,
 * fetched through NotificationApi and held in AppDatabase.
 */
package com.gardenor.app.di.cache;

import api.NotificationApi;

import com.gardenor.app.data.db.AppDatabase;

import app.dto.Notifications;
import kotlin.Pair;
import org.mobilenativefoundation.store.store5.Fetcher;
import org.mobilenativefoundation.store.store5.SourceOfTruth;
import org.mobilenativefoundation.store.store5.Store;
import org.mobilenativefoundation.store.store5.StoreBuilder;

public final class NotificationsStoreProvider {
    public static Store<Integer, Pair<Long, Notifications>> create(NotificationApi notificationApi, AppDatabase database) {
        // Fetcher.of receives the fetch object built over notificationApi; the two objects over
        // database become the reader and writer of the source of truth, with null for delete and
        // delete-all, and build() returns a new Store.
        Fetcher fetcher = Fetcher.Companion.of(null, new NotificationsModule$notificationsStore$1(notificationApi, null));
        NotificationsModule$notificationsStore$2 notificationsModule$notificationsStore$2 = new NotificationsModule$notificationsStore$2(database, null);
        NotificationsModule$notificationsStore$3 notificationsModule$notificationsStore$3 = new NotificationsModule$notificationsStore$3(database, null);
        return StoreBuilder.Companion.from(fetcher, SourceOfTruth.Companion.of(notificationsModule$notificationsStore$2, notificationsModule$notificationsStore$3, null, null)).build();
    }
}
