package com.gardenor.app.di.cache;

import kotlin.jvm.internal.Intrinsics;
import api.StationApi;

import com.gardenor.app.data.db.AppDatabase;

import org.mobilenativefoundation.store.store5.c_2;
import org.mobilenativefoundation.store.store5.impl.b_2;

import org.mobilenativefoundation.store.store5.StoreBuilder;

import util.DatabaseSourceOfTruth;

/**
 * Joined stations store, fetched through stationApi and cached in the database.
 */
public final class JoinedStationsStoreProvider implements T9.d_2 {
    public static b_2 createStore(
            StationApi stationApi,
            AppDatabase database
    ) {
        // Only the database argument is validated; stationApi is captured unchecked by the
        // fetcher.
        Intrinsics.checkNotNullParameter(database, "database");

        return StoreBuilder.build(
                c_2.a(new StationsModule$joinedStationsStore$1(stationApi, null)),
                new DatabaseSourceOfTruth(
                        new StationsModule$joinedStationsStore$2(database, null),
                        new StationsModule$joinedStationsStore$3(database, null)
                )
        );
    }
}
