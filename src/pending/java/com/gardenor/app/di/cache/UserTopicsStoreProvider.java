package com.gardenor.app.di.cache;

import kotlin.jvm.internal.Intrinsics;
import api.PostApi2;

import com.gardenor.app.data.db.AppDatabase;

import org.mobilenativefoundation.store.store5.c_2;
import org.mobilenativefoundation.store.store5.impl.b_2;

import org.mobilenativefoundation.store.store5.StoreBuilder;

import util.DatabaseSourceOfTruth;

/**
 * Store for user topics; the fetcher uses PostApi2, not PostApi, so the two must not be swapped.
 */
public final class UserTopicsStoreProvider implements T9.d_2 {
    public static b_2 createStore(
            PostApi2 postApi,
            AppDatabase database
    ) {
        // A null database fails here, before the store and its source of truth are created.
        Intrinsics.checkNotNullParameter(database, "database");

        return StoreBuilder.build(
                c_2.a(new ProfileModule$userTopicsStore$1(postApi, null)),
                new DatabaseSourceOfTruth(
                        new ProfileModule$userTopicsStore$2(database, null),
                        new ProfileModule$userTopicsStore$3(database, null)
                )
        );
    }
}
