package com.gardenor.app.di.cache;

import kotlin.jvm.internal.Intrinsics;
import api.UserApi;

import com.gardenor.app.data.db.AppDatabase;

import org.mobilenativefoundation.store.store5.c_2;
import org.mobilenativefoundation.store.store5.impl.b_2;

import org.mobilenativefoundation.store.store5.StoreBuilder;

import util.DatabaseSourceOfTruth;

/**
 * Store for user connections, fetched through userApi and persisted through the database.
 */
public final class UserConnectionsStoreProvider implements T9.d_2 {
    public static b_2 createStore(
            UserApi userApi,
            AppDatabase database
    ) {
        // Null-checks only the database; userApi is passed on as given.
        Intrinsics.checkNotNullParameter(database, "database");

        return StoreBuilder.build(
                c_2.a(new ProfileModule$userConnectionsStore$1(userApi, null)),
                new DatabaseSourceOfTruth(
                        new ProfileModule$userConnectionsStore$2(database, null),
                        new ProfileModule$userConnectionsStore$3(database, null)
                )
        );
    }
}
