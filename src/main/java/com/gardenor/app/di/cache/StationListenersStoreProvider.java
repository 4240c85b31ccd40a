/*
 * Assembles a Store5 store whose key is a StationSubscribersRequest and whose value pairs a Long
 * with a StationSubscribersResponse. StationApi fetches, and the app database stores and serves
 * the cached pair. The whole request object is the key, so that class's equality decides which
 * requests share a cached entry.
 */
package com.gardenor.app.di.cache;

import kotlin.jvm.internal.Intrinsics;
import api.StationApi;

import com.gardenor.app.data.db.AppDatabase;

import app.dto.StationSubscribersRequest;
import app.dto.StationSubscribersResponse;
import kotlin.Pair;
import org.mobilenativefoundation.store.store5.Fetcher;
import org.mobilenativefoundation.store.store5.SourceOfTruth;
import org.mobilenativefoundation.store.store5.Store;

import org.mobilenativefoundation.store.store5.StoreBuilder;


public final class StationListenersStoreProvider {
    public static Store<StationSubscribersRequest, Pair<Long, StationSubscribersResponse>> createStore(
            StationApi stationApi,
            AppDatabase database
    ) {
        Intrinsics.checkNotNullParameter(database, "database");

        return (Store) StoreBuilder.Companion.from(
                Fetcher.Companion.of(null, new StationsModule$stationListenersStore$1(stationApi, null)),
                SourceOfTruth.Companion.of(
                        new StationsModule$stationListenersStore$2(database, null),
                        new StationsModule$stationListenersStore$3(database, null), null, null
                )
        ).build();
    }
}
