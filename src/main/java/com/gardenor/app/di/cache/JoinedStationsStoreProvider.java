/*
 * Builds a Store5 cache keyed by a string-and-integer pair. Fresh values come from StationApi, and
 * stored copies are read from and written to the app database. Each call to createStore builds and
 * returns a new, independent Store.
 */
package com.gardenor.app.di.cache;

import kotlin.jvm.internal.Intrinsics;
import api.StationApi;

import com.gardenor.app.data.db.AppDatabase;

import app.dto.StationsResponse;
import kotlin.Pair;
import org.mobilenativefoundation.store.store5.Fetcher;
import org.mobilenativefoundation.store.store5.SourceOfTruth;
import org.mobilenativefoundation.store.store5.Store;

import org.mobilenativefoundation.store.store5.StoreBuilder;


public final class JoinedStationsStoreProvider {
    public static Store<Pair<String, Integer>, Pair<Long, StationsResponse>> createStore(
            StationApi stationApi,
            AppDatabase database
    ) {
        // Only the database is checked, so a null one throws here instead of on the first read or
        // write.
        Intrinsics.checkNotNullParameter(database, "database");

        return (Store) StoreBuilder.Companion.from(
                Fetcher.Companion.of(null, new StationsModule$joinedStationsStore$1(stationApi, null)),
                SourceOfTruth.Companion.of(
                        new StationsModule$joinedStationsStore$2(database, null),
                        new StationsModule$joinedStationsStore$3(database, null), null, null
                )
        ).build();
    }
}
