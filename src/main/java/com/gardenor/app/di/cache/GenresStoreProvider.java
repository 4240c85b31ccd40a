/*
 * Builds the Store5 store keyed by an Integer whose value is a Long paired with a
 * CarouselPostsResponse, fetched through CarouselApi and kept in AppDatabase.
 */
package com.gardenor.app.di.cache;

import api.CarouselApi;

import com.gardenor.app.data.db.AppDatabase;

import app.dto.CarouselPostsResponse;
import kotlin.Pair;
import org.mobilenativefoundation.store.store5.Fetcher;
import org.mobilenativefoundation.store.store5.SourceOfTruth;
import org.mobilenativefoundation.store.store5.Store;
import org.mobilenativefoundation.store.store5.StoreBuilder;

public final class GenresStoreProvider {
    /**
     * Nothing is cached in this class; each call builds fetcher, reader and writer anew and
     * returns a separate Store, with null delete handlers.
     */
    public static Store<Integer, Pair<Long, CarouselPostsResponse>> create(CarouselApi carouselApi, AppDatabase database) {
        Fetcher fetcher = Fetcher.Companion.of(null, new CarouselsModule$genresStore$1(carouselApi, null));
        CarouselsModule$genresStore$2 carouselsModule$genresStore$2 = new CarouselsModule$genresStore$2(database, null);
        CarouselsModule$genresStore$3 carouselsModule$genresStore$3 = new CarouselsModule$genresStore$3(database, null);
        return StoreBuilder.Companion.from(fetcher, SourceOfTruth.Companion.of(carouselsModule$genresStore$2, carouselsModule$genresStore$3, null, null)).build();
    }
}
