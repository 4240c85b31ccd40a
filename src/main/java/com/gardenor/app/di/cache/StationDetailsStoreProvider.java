/*
 * Returns a new Store5 store for StationData keyed by a string paired with a boolean. StationApi
 * supplies fetched data and the app database is the source of truth. The whole pair is the key, so
 * the same string with true and with false is cached as two entries.
 */
package com.gardenor.app.di.cache;

import kotlin.jvm.internal.Intrinsics;
import api.StationApi;

import com.gardenor.app.data.db.AppDatabase;

import com.gardenor.app.domain.model.StationData;
import kotlin.Pair;
import org.mobilenativefoundation.store.store5.Fetcher;
import org.mobilenativefoundation.store.store5.SourceOfTruth;
import org.mobilenativefoundation.store.store5.Store;

import org.mobilenativefoundation.store.store5.StoreBuilder;


public final class StationDetailsStoreProvider {
    public static Store<Pair<String, Boolean>, StationData> createStore(
            StationApi stationApi,
            AppDatabase database
    ) {
        // A null database throws here, before the builder is touched.
        Intrinsics.checkNotNullParameter(database, "database");

        return (Store) StoreBuilder.Companion.from(
                Fetcher.Companion.of(null, new StationsModule$stationDetailsStore$1(stationApi, null)),
                SourceOfTruth.Companion.of(
                        new StationsModule$stationDetailsStore$2(database, null),
                        new StationsModule$stationDetailsStore$3(database, null), null, null
                )
        ).build();
    }
}
