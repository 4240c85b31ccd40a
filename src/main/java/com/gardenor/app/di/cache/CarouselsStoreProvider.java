/*
 * Builds the Store5 store that answers a CarouselsRequest with a Long paired with Carousels,
 * loading through CarouselApi and caching in AppDatabase.
 */
package com.gardenor.app.di.cache;

import api.CarouselApi;

import com.gardenor.app.data.db.AppDatabase;

import app.dto.Carousels;
import app.dto.CarouselsRequest;
import kotlin.Pair;
import org.mobilenativefoundation.store.store5.Fetcher;
import org.mobilenativefoundation.store.store5.SourceOfTruth;
import org.mobilenativefoundation.store.store5.Store;
import org.mobilenativefoundation.store.store5.StoreBuilder;

public final class CarouselsStoreProvider {
    /**
     * The fetcher goes to StoreBuilder.from together with a source of truth whose reader and
     * writer both wrap database; delete and delete-all are left null, and build() yields a new
     * Store on every call.
     */
    public static Store<CarouselsRequest, Pair<Long, Carousels>> create(CarouselApi carouselApi, AppDatabase database) {
        Fetcher fetcher = Fetcher.Companion.of(null, new CarouselsModule$carouselsStore$1(carouselApi, null));
        CarouselsModule$carouselsStore$2 carouselsModule$carouselsStore$2 = new CarouselsModule$carouselsStore$2(database, null);
        CarouselsModule$carouselsStore$3 carouselsModule$carouselsStore$3 = new CarouselsModule$carouselsStore$3(database, null);
        return StoreBuilder.Companion.from(fetcher, SourceOfTruth.Companion.of(carouselsModule$carouselsStore$2, carouselsModule$carouselsStore$3, null, null)).build();
    }
}
