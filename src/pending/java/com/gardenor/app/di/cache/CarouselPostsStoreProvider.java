package com.gardenor.app.di.cache;

import api.CarouselApi;
import db.PersistencePair;
import inject.ProviderFactory;
import storage.StoreFactory;

import com.gardenor.app.data.db.AppDatabase;

import org.mobilenativefoundation.store.store5.c_2;
import org.mobilenativefoundation.store.store5.impl.b_2;

public final class CarouselPostsStoreProvider implements ProviderFactory {
    /**
     * Each call builds a new CarouselApi fetcher and two new AppDatabase-backed objects; they go
     * to StoreFactory.buildStore as a PersistencePair, $2 first, $3 second.
     */
    public static b_2 create(CarouselApi carouselApi, AppDatabase database) {
        c_2.a_2 fetcher = c_2.a(new CarouselsModule$carouselPostsStore$1(carouselApi, null));
        CarouselsModule$carouselPostsStore$2 carouselsModule$carouselPostsStore$2 = new CarouselsModule$carouselPostsStore$2(database, null);
        CarouselsModule$carouselPostsStore$3 carouselsModule$carouselPostsStore$3 = new CarouselsModule$carouselPostsStore$3(database, null);
        return StoreFactory.buildStore(fetcher, new PersistencePair(carouselsModule$carouselPostsStore$2, carouselsModule$carouselPostsStore$3));
    }
}
