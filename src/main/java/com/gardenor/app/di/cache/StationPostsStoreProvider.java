/*
 * Builds the Store5 store for a StationPostsRequest, giving a Long paired with a PostsResponse,
 * fetched via PostApi2 and stored in AppDatabase.
 */
package com.gardenor.app.di.cache;

import api.PostApi2;

import com.gardenor.app.data.db.AppDatabase;

import app.dto.PostsResponse;
import app.dto.StationPostsRequest;
import kotlin.Pair;
import org.mobilenativefoundation.store.store5.Fetcher;
import org.mobilenativefoundation.store.store5.SourceOfTruth;
import org.mobilenativefoundation.store.store5.Store;
import org.mobilenativefoundation.store.store5.StoreBuilder;

public final class StationPostsStoreProvider {
    /**
     * StoreBuilder.from joins the fetcher to a source of truth whose reader and writer both wrap
     * database, in that order; delete and delete-all are null and build() returns a new Store each
     * call.
     */
    public static Store<StationPostsRequest, Pair<Long, PostsResponse>> create(PostApi2 postApi, AppDatabase database) {
        Fetcher fetcher = Fetcher.Companion.of(null, new StationsModule$stationPostsStore$1(postApi, null));
        StationsModule$stationPostsStore$2 stationsModule$stationPostsStore$2 = new StationsModule$stationPostsStore$2(database, null);
        StationsModule$stationPostsStore$3 stationsModule$stationPostsStore$3 = new StationsModule$stationPostsStore$3(database, null);
        return StoreBuilder.Companion.from(fetcher, SourceOfTruth.Companion.of(stationsModule$stationPostsStore$2, stationsModule$stationPostsStore$3, null, null)).build();
    }
}
