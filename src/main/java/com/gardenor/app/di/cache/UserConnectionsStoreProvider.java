/*
 * Creates a Store5 store from a UsersRequest key to a pair of a Long and Users, fetched with
 * UserApi and persisted in the app database. The request object as a whole is the key, so its
 * equality decides when two requests reuse the same cached pair.
 */
package com.gardenor.app.di.cache;

import kotlin.jvm.internal.Intrinsics;
import api.UserApi;

import com.gardenor.app.data.db.AppDatabase;

import app.dto.Users;
import app.dto.UsersRequest;
import kotlin.Pair;
import org.mobilenativefoundation.store.store5.Fetcher;
import org.mobilenativefoundation.store.store5.SourceOfTruth;
import org.mobilenativefoundation.store.store5.Store;

import org.mobilenativefoundation.store.store5.StoreBuilder;


public final class UserConnectionsStoreProvider {
    public static Store<UsersRequest, Pair<Long, Users>> createStore(
            UserApi userApi,
            AppDatabase database
    ) {
        Intrinsics.checkNotNullParameter(database, "database");

        return (Store) StoreBuilder.Companion.from(
                Fetcher.Companion.of(null, new ProfileModule$userConnectionsStore$1(userApi, null)),
                SourceOfTruth.Companion.of(
                        new ProfileModule$userConnectionsStore$2(database, null),
                        new ProfileModule$userConnectionsStore$3(database, null), null, null
                )
        ).build();
    }
}
