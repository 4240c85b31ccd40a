package com.gardenor.app.di.cache;

import kotlin.jvm.internal.Intrinsics;
import api.StationApi;

import com.gardenor.app.data.db.AppDatabase;

import org.mobilenativefoundation.store.store5.c_2;
import org.mobilenativefoundation.store.store5.impl.b_2;

import org.mobilenativefoundation.store.store5.StoreBuilder;

import util.DatabaseSourceOfTruth;

/**
 * Station details store: stationApi fetches, the database holds the data that readers observe.
 */
public final class StationDetailsStoreProvider implements T9.d_2 {
    public static b_2 createStore(
            StationApi stationApi,
            AppDatabase database
    ) {
        // Fails immediately on a null database so the store is never built half-wired.
        Intrinsics.checkNotNullParameter(database, "database");

        return StoreBuilder.build(
                c_2.a(new StationsModule$stationDetailsStore$1(stationApi, null)),
                new DatabaseSourceOfTruth(
                        new StationsModule$stationDetailsStore$2(database, null),
                        new StationsModule$stationDetailsStore$3(database, null)
                )
        );
    }
}
