/*
 * Builds a Store5 store that caches a TagsResponse per string key. It fetches with PostApi and
 * keeps the copy in the app database through one reader and one writer, with deletion left unset.
 */
package com.gardenor.app.di.cache;

import kotlin.jvm.internal.Intrinsics;
import api.PostApi;

import com.gardenor.app.data.db.AppDatabase;

import app.dto.TagsResponse;
import org.mobilenativefoundation.store.store5.Fetcher;
import org.mobilenativefoundation.store.store5.SourceOfTruth;
import org.mobilenativefoundation.store.store5.Store;

import org.mobilenativefoundation.store.store5.StoreBuilder;


public final class TagsStoreProvider {
    public static Store<String, TagsResponse> createStore(
            PostApi postApi,
            AppDatabase database
    ) {
        // Only the database argument is null-checked; a null postApi passes through.
        Intrinsics.checkNotNullParameter(database, "database");

        return StoreBuilder.Companion.from(
                Fetcher.Companion.of(null, new ProfileModule$tagsStore$1(postApi, null)),
                SourceOfTruth.Companion.of(
                        new ProfileModule$tagsStore$2(database, null),
                        new ProfileModule$tagsStore$3(database, null), null, null
                )
        ).build();
    }
}
