package com.gardenor.app.di.cache;

import api.CarouselApi;
import db.PersistencePair;
import inject.ProviderFactory;
import storage.StoreFactory;

import com.gardenor.app.data.db.AppDatabase;

import org.mobilenativefoundation.store.store5.c_2;
import org.mobilenativefoundation.store.store5.impl.b_2;

public final class GenresStoreProvider implements ProviderFactory {
    /**
     * Genres are fetched through CarouselApi. Each call creates a new fetcher and two
     * database-backed objects, paired $2 then $3 for StoreFactory.buildStore.
     */
    public static b_2 create(CarouselApi carouselApi, AppDatabase database) {
        c_2.a_2 fetcher = c_2.a(new CarouselsModule$genresStore$1(carouselApi, null));
        CarouselsModule$genresStore$2 carouselsModule$genresStore$2 = new CarouselsModule$genresStore$2(database, null);
        CarouselsModule$genresStore$3 carouselsModule$genresStore$3 = new CarouselsModule$genresStore$3(database, null);
        return StoreFactory.buildStore(fetcher, new PersistencePair(carouselsModule$genresStore$2, carouselsModule$genresStore$3));
    }
}
