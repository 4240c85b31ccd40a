/*
 * Builds the Store5 store that gives a Carousel for a key made of two strings, fetching with
 * CarouselApi and keeping results in AppDatabase.
 */
package com.gardenor.app.di.cache;

import api.CarouselApi;

import com.gardenor.app.data.db.AppDatabase;

import app.dto.Carousel;
import kotlin.Pair;
import org.mobilenativefoundation.store.store5.Fetcher;
import org.mobilenativefoundation.store.store5.SourceOfTruth;
import org.mobilenativefoundation.store.store5.Store;
import org.mobilenativefoundation.store.store5.StoreBuilder;

public final class CarouselDetailsStoreProvider {
    /**
     * Each call returns a new Store; the first database-backed object fills the source of truth's
     * reader slot and the second its writer, and null is passed for delete and delete-all.
     */
    public static Store<Pair<String, String>, Carousel> create(CarouselApi carouselApi, AppDatabase database) {
        Fetcher fetcher = Fetcher.Companion.of(null, new CarouselsModule$carouselDetailsStore$1(carouselApi, null));
        CarouselsModule$carouselDetailsStore$2 carouselsModule$carouselDetailsStore$2 = new CarouselsModule$carouselDetailsStore$2(database, null);
        CarouselsModule$carouselDetailsStore$3 carouselsModule$carouselDetailsStore$3 = new CarouselsModule$carouselDetailsStore$3(database, null);
        return StoreBuilder.Companion.from(fetcher, SourceOfTruth.Companion.of(carouselsModule$carouselDetailsStore$2, carouselsModule$carouselDetailsStore$3, null, null)).build();
    }
}
