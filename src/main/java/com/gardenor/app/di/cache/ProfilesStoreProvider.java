/*
 * Wires a Store5 store that caches user details by string key. Fetches go through UserApi, and the
 * database is the source of truth through separate reader and writer objects, with no delete or
 * clear-all handlers supplied.
 */
package com.gardenor.app.di.cache;

import kotlin.jvm.internal.Intrinsics;
import api.UserApi;

import com.gardenor.app.data.db.AppDatabase;

import com.gardenor.app.domain.model.UserDetails;
import org.mobilenativefoundation.store.store5.Fetcher;
import org.mobilenativefoundation.store.store5.SourceOfTruth;
import org.mobilenativefoundation.store.store5.Store;

import org.mobilenativefoundation.store.store5.StoreBuilder;


public final class ProfilesStoreProvider {
    public static Store<String, UserDetails> createStore(
            UserApi userApi,
            AppDatabase database
    ) {
        // A null database throws at once; userApi is passed on unchecked.
        Intrinsics.checkNotNullParameter(database, "database");

        return StoreBuilder.Companion.from(
                Fetcher.Companion.of(null, new ProfileModule$profilesStore$1(userApi, null)),
                SourceOfTruth.Companion.of(
                        new ProfileModule$profilesStore$2(database, null),
                        new ProfileModule$profilesStore$3(database, null), null, null
                )
        ).build();
    }
}
