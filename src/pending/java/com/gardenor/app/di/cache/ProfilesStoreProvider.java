package com.gardenor.app.di.cache;

import kotlin.jvm.internal.Intrinsics;
import api.UserApi;

import com.gardenor.app.data.db.AppDatabase;

import org.mobilenativefoundation.store.store5.c_2;
import org.mobilenativefoundation.store.store5.impl.b_2;

import org.mobilenativefoundation.store.store5.StoreBuilder;

import util.DatabaseSourceOfTruth;

/**
 * Builds one cached store that pairs a network fetch over userApi with a database-backed source of
 * truth; the fetch and the read and write steps are separate lambdas.
 */
public final class ProfilesStoreProvider implements T9.d_2 {
    public static b_2 createStore(
            UserApi userApi,
            AppDatabase database
    ) {
        // Fails fast on a null database before any store parts are built; userApi is not checked
        // here.
        Intrinsics.checkNotNullParameter(database, "database");

        return StoreBuilder.build(
                c_2.a(new ProfileModule$profilesStore$1(userApi, null)),
                new DatabaseSourceOfTruth(
                        new ProfileModule$profilesStore$2(database, null),
                        new ProfileModule$profilesStore$3(database, null)
                )
        );
    }
}
