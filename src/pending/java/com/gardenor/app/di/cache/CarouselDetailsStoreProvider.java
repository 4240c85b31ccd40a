package com.gardenor.app.di.cache;

import api.CarouselApi;
import db.PersistencePair;
import inject.ProviderFactory;
import storage.StoreFactory;

import com.gardenor.app.data.db.AppDatabase;

import org.mobilenativefoundation.store.store5.c_2;
import org.mobilenativefoundation.store.store5.impl.b_2;

public final class CarouselDetailsStoreProvider implements ProviderFactory {
    /**
     * Each call creates a new fetcher over CarouselApi plus two new objects over AppDatabase,
     * given to StoreFactory.buildStore as one PersistencePair, $2 first.
     */
    public static b_2 create(CarouselApi carouselApi, AppDatabase database) {
        c_2.a_2 fetcher = c_2.a(new CarouselsModule$carouselDetailsStore$1(carouselApi, null));
        CarouselsModule$carouselDetailsStore$2 carouselsModule$carouselDetailsStore$2 = new CarouselsModule$carouselDetailsStore$2(database, null);
        CarouselsModule$carouselDetailsStore$3 carouselsModule$carouselDetailsStore$3 = new CarouselsModule$carouselDetailsStore$3(database, null);
        return StoreFactory.buildStore(fetcher, new PersistencePair(carouselsModule$carouselDetailsStore$2, carouselsModule$carouselDetailsStore$3));
    }
}
