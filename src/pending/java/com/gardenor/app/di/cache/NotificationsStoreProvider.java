package com.gardenor.app.di.cache;

import api.NotificationApi;
import db.PersistencePair;
import inject.ProviderFactory;
import storage.StoreFactory;

import com.gardenor.app.data.db.AppDatabase;

import org.mobilenativefoundation.store.store5.c_2;
import org.mobilenativefoundation.store.store5.impl.b_2;

public final class NotificationsStoreProvider implements ProviderFactory {
    /**
     * Each call builds a new fetcher over NotificationApi and two new objects over AppDatabase;
     * they are handed to StoreFactory.buildStore as a PersistencePair, $2 first.
     */
    public static b_2 create(NotificationApi notificationApi, AppDatabase database) {
        c_2.a_2 fetcher = c_2.a(new NotificationsModule$notificationsStore$1(notificationApi, null));
        NotificationsModule$notificationsStore$2 notificationsModule$notificationsStore$2 = new NotificationsModule$notificationsStore$2(database, null);
        NotificationsModule$notificationsStore$3 notificationsModule$notificationsStore$3 = new NotificationsModule$notificationsStore$3(database, null);
        return StoreFactory.buildStore(fetcher, new PersistencePair(notificationsModule$notificationsStore$2, notificationsModule$notificationsStore$3));
    }
}
