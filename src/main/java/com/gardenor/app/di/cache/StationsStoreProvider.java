/*
 * Builds the Store5 store keyed by a StationRequest whose value is a Long paired with a
 * StationsResponse, fetched through StationApi and held in AppDatabase.
 */
package com.gardenor.app.di.cache;

import api.StationApi;

import com.gardenor.app.data.db.AppDatabase;

import app.dto.StationRequest;
import app.dto.StationsResponse;
import kotlin.Pair;
import org.mobilenativefoundation.store.store5.Fetcher;
import org.mobilenativefoundation.store.store5.SourceOfTruth;
import org.mobilenativefoundation.store.store5.Store;
import org.mobilenativefoundation.store.store5.StoreBuilder;

public final class StationsStoreProvider {
    /**
     * Each call creates its own fetcher, reader and writer and returns a separate Store; the first
     * database object reads, the second writes, and no delete handlers are set.
     */
    public static Store<StationRequest, Pair<Long, StationsResponse>> create(StationApi stationApi, AppDatabase database) {
        Fetcher fetcher = Fetcher.Companion.of(null, new StationsModule$stationsStore$1(stationApi, null));
        StationsModule$stationsStore$2 stationsModule$stationsStore$2 = new StationsModule$stationsStore$2(database, null);
        StationsModule$stationsStore$3 stationsModule$stationsStore$3 = new StationsModule$stationsStore$3(database, null);
        return StoreBuilder.Companion.from(fetcher, SourceOfTruth.Companion.of(stationsModule$stationsStore$2, stationsModule$stationsStore$3, null, null)).build();
    }
}
