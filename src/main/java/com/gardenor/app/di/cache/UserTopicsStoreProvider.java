/*
 * Builds a Store5 store that maps an integer key to a TopicsResponse. It fetches through PostApi2
 * and caches in the app database through separate reader and writer objects; no delete or
 * delete-all handler is given.
 */
package com.gardenor.app.di.cache;

import kotlin.jvm.internal.Intrinsics;
import api.PostApi2;

import com.gardenor.app.data.db.AppDatabase;

import app.dto.TopicsResponse;
import org.mobilenativefoundation.store.store5.Fetcher;
import org.mobilenativefoundation.store.store5.SourceOfTruth;
import org.mobilenativefoundation.store.store5.Store;

import org.mobilenativefoundation.store.store5.StoreBuilder;


public final class UserTopicsStoreProvider {
    public static Store<Integer, TopicsResponse> createStore(
            PostApi2 postApi,
            AppDatabase database
    ) {
        // A null database throws here; postApi is not checked.
        Intrinsics.checkNotNullParameter(database, "database");

        return StoreBuilder.Companion.from(
                Fetcher.Companion.of(null, new ProfileModule$userTopicsStore$1(postApi, null)),
                SourceOfTruth.Companion.of(
                        new ProfileModule$userTopicsStore$2(database, null),
                        new ProfileModule$userTopicsStore$3(database, null), null, null
                )
        ).build();
    }
}
