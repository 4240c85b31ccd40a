package com.gardenor.app.di.cache;

import kotlin.jvm.internal.Intrinsics;
import api.PostApi;

import com.gardenor.app.data.db.AppDatabase;

import org.mobilenativefoundation.store.store5.c_2;
import org.mobilenativefoundation.store.store5.impl.b_2;

import org.mobilenativefoundation.store.store5.StoreBuilder;

import util.DatabaseSourceOfTruth;

/**
 * Tag store that fetches through postApi and keeps the database as the source of truth for reads.
 */
public final class TagsStoreProvider implements T9.d_2 {
    public static b_2 createStore(
            PostApi postApi,
            AppDatabase database
    ) {
        // Rejects a null database up front, so a failure points at this call rather than a later
        // query.
        Intrinsics.checkNotNullParameter(database, "database");

        return StoreBuilder.build(
                c_2.a(new ProfileModule$tagsStore$1(postApi, null)),
                new DatabaseSourceOfTruth(
                        new ProfileModule$tagsStore$2(database, null),
                        new ProfileModule$tagsStore$3(database, null)
                )
        );
    }
}
