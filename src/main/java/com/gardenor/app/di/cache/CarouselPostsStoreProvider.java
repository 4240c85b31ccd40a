/*
 * Builds the Store5 store mapping a CarouselPostsRequest to a pair of a Long and a
 * CarouselPostsResponse, fetched with CarouselApi and persisted in AppDatabase.
 */
package com.gardenor.app.di.cache;

import api.CarouselApi;

import com.gardenor.app.data.db.AppDatabase;

import app.dto.CarouselPostsRequest;
import app.dto.CarouselPostsResponse;
import kotlin.Pair;
import org.mobilenativefoundation.store.store5.Fetcher;
import org.mobilenativefoundation.store.store5.SourceOfTruth;
import org.mobilenativefoundation.store.store5.Store;
import org.mobilenativefoundation.store.store5.StoreBuilder;

public final class CarouselPostsStoreProvider {
    /**
     * A fresh fetcher and source of truth are made per call, so two calls give two separate Store
     * objects; the reader and writer both take the same database, and no delete handlers are set.
     */
    public static Store<CarouselPostsRequest, Pair<Long, CarouselPostsResponse>> create(CarouselApi carouselApi, AppDatabase database) {
        Fetcher fetcher = Fetcher.Companion.of(null, new CarouselsModule$carouselPostsStore$1(carouselApi, null));
        CarouselsModule$carouselPostsStore$2 carouselsModule$carouselPostsStore$2 = new CarouselsModule$carouselPostsStore$2(database, null);
        CarouselsModule$carouselPostsStore$3 carouselsModule$carouselPostsStore$3 = new CarouselsModule$carouselPostsStore$3(database, null);
        return StoreBuilder.Companion.from(fetcher, SourceOfTruth.Companion.of(carouselsModule$carouselPostsStore$2, carouselsModule$carouselPostsStore$3, null, null)).build();
    }
}
