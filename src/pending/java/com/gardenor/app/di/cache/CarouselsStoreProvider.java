package com.gardenor.app.di.cache;

import api.CarouselApi;
import db.PersistencePair;
import inject.ProviderFactory;
import storage.StoreFactory;

import com.gardenor.app.data.db.AppDatabase;

import org.mobilenativefoundation.store.store5.c_2;
import org.mobilenativefoundation.store.store5.impl.b_2;

public final class CarouselsStoreProvider implements ProviderFactory {
    /**
     * Each call creates a fresh fetcher over CarouselApi and two new database-backed objects,
     * paired $2 then $3 for StoreFactory.buildStore.
     */
    public static b_2 create(CarouselApi carouselApi, AppDatabase database) {
        c_2.a_2 fetcher = c_2.a(new CarouselsModule$carouselsStore$1(carouselApi, null));
        CarouselsModule$carouselsStore$2 carouselsModule$carouselsStore$2 = new CarouselsModule$carouselsStore$2(database, null);
        CarouselsModule$carouselsStore$3 carouselsModule$carouselsStore$3 = new CarouselsModule$carouselsStore$3(database, null);
        return StoreFactory.buildStore(fetcher, new PersistencePair(carouselsModule$carouselsStore$2, carouselsModule$carouselsStore$3));
    }
}
