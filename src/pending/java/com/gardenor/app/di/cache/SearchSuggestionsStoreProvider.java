package com.gardenor.app.di.cache;

import kotlin.jvm.internal.Intrinsics;
import api.SearchApi;

import com.gardenor.app.data.db.AppDatabase;

import org.mobilenativefoundation.store.store5.c_2;
import org.mobilenativefoundation.store.store5.impl.b_2;

import org.mobilenativefoundation.store.store5.StoreBuilder;

import util.DatabaseSourceOfTruth;

/**
 * Builds the search suggestions store: searchApi supplies the network fetch and the database
 * persists and serves the results.
 */
public final class SearchSuggestionsStoreProvider implements T9.d_2 {
    public static b_2 createStore(
            SearchApi searchApi,
            AppDatabase database
    ) {
        // Only the database is null-checked; a null searchApi surfaces only when the fetcher runs.
        Intrinsics.checkNotNullParameter(database, "database");

        return StoreBuilder.build(
                c_2.a(new ProfileModule$searchSuggestionsStore$1(searchApi, null)),
                new DatabaseSourceOfTruth(
                        new ProfileModule$searchSuggestionsStore$2(database, null),
                        new ProfileModule$searchSuggestionsStore$3(database, null)
                )
        );
    }
}
