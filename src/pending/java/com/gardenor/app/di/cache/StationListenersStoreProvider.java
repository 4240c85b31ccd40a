package com.gardenor.app.di.cache;

import kotlin.jvm.internal.Intrinsics;
import api.StationApi;

import com.gardenor.app.data.db.AppDatabase;

import org.mobilenativefoundation.store.store5.c_2;
import org.mobilenativefoundation.store.store5.impl.b_2;

import org.mobilenativefoundation.store.store5.StoreBuilder;

import util.DatabaseSourceOfTruth;

/**
 * Station listeners store with stationApi as fetcher and the database as source of truth.
 */
public final class StationListenersStoreProvider implements T9.d_2 {
    public static b_2 createStore(
            StationApi stationApi,
            AppDatabase database
    ) {
        // Checks the database for null before building; stationApi is not checked.
        Intrinsics.checkNotNullParameter(database, "database");

        return StoreBuilder.build(
                c_2.a(new StationsModule$stationListenersStore$1(stationApi, null)),
                new DatabaseSourceOfTruth(
                        new StationsModule$stationListenersStore$2(database, null),
                        new StationsModule$stationListenersStore$3(database, null)
                )
        );
    }
}
