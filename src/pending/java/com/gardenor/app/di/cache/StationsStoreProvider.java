package com.gardenor.app.di.cache;

import api.StationApi;
import db.PersistencePair;
import inject.ProviderFactory;
import storage.StoreFactory;

import com.gardenor.app.data.db.AppDatabase;

import org.mobilenativefoundation.store.store5.c_2;
import org.mobilenativefoundation.store.store5.impl.b_2;

public final class StationsStoreProvider implements ProviderFactory {
    /**
     * Each call builds a fresh fetcher over StationApi and two new database-backed objects; these
     * are paired $2 then $3 for StoreFactory.buildStore.
     */
    public static b_2 create(StationApi stationApi, AppDatabase database) {
        c_2.a_2 fetcher = c_2.a(new StationsModule$stationsStore$1(stationApi, null));
        StationsModule$stationsStore$2 stationsModule$stationsStore$2 = new StationsModule$stationsStore$2(database, null);
        StationsModule$stationsStore$3 stationsModule$stationsStore$3 = new StationsModule$stationsStore$3(database, null);
        return StoreFactory.buildStore(fetcher, new PersistencePair(stationsModule$stationsStore$2, stationsModule$stationsStore$3));
    }
}
