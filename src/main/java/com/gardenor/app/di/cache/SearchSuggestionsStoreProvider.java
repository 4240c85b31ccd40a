/*
 * Creates a Store5 store that maps a string key to a list of SearchItem results. SearchApi
 * supplies fetched results, and the database holds the cached list through a reader and a writer.
 * The two trailing nulls leave out delete and delete-all support.
 */
package com.gardenor.app.di.cache;

import kotlin.jvm.internal.Intrinsics;
import api.SearchApi;

import com.gardenor.app.data.db.AppDatabase;

import app.model.SearchItem;
import java.util.List;
import org.mobilenativefoundation.store.store5.Fetcher;
import org.mobilenativefoundation.store.store5.SourceOfTruth;
import org.mobilenativefoundation.store.store5.Store;

import org.mobilenativefoundation.store.store5.StoreBuilder;


public final class SearchSuggestionsStoreProvider {
    public static Store<String, List<SearchItem>> createStore(
            SearchApi searchApi,
            AppDatabase database
    ) {
        // Fails fast when database is null; searchApi is not checked.
        Intrinsics.checkNotNullParameter(database, "database");

        return (Store) StoreBuilder.Companion.from(
                Fetcher.Companion.of(null, new ProfileModule$searchSuggestionsStore$1(searchApi, null)),
                SourceOfTruth.Companion.of(
                        new ProfileModule$searchSuggestionsStore$2(database, null),
                        new ProfileModule$searchSuggestionsStore$3(database, null), null, null
                )
        ).build();
    }
}
