package com.gardenor.app.di.cache;

import api.PostApi;
import db.PersistencePair;
import inject.ProviderFactory;
import storage.StoreFactory;

import com.gardenor.app.data.db.AppDatabase;

import org.mobilenativefoundation.store.store5.c_2;
import org.mobilenativefoundation.store.store5.impl.b_2;

public final class StationPostsStoreProvider implements ProviderFactory {
    /**
     * Each call creates a new PostApi fetcher and two new AppDatabase-backed objects, passed to
     * StoreFactory.buildStore as a PersistencePair in $2, $3 order.
     */
    public static b_2 create(PostApi postApi, AppDatabase database) {
        c_2.a_2 fetcher = c_2.a(new StationsModule$stationPostsStore$1(postApi, null));
        StationsModule$stationPostsStore$2 stationsModule$stationPostsStore$2 = new StationsModule$stationPostsStore$2(database, null);
        StationsModule$stationPostsStore$3 stationsModule$stationPostsStore$3 = new StationsModule$stationPostsStore$3(database, null);
        return StoreFactory.buildStore(fetcher, new PersistencePair(stationsModule$stationPostsStore$2, stationsModule$stationPostsStore$3));
    }
}
