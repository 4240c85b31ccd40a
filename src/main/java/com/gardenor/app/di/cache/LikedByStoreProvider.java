/*
 * Builds the Store5 store that maps a String and Integer pair to a Long paired with
 * PostLikedByUsers, using PostApi2 to fetch and AppDatabase to persist.
 */
package com.gardenor.app.di.cache;

import api.PostApi2;

import com.gardenor.app.data.db.AppDatabase;

import app.dto.PostLikedByUsers;
import kotlin.Pair;
import org.mobilenativefoundation.store.store5.Fetcher;
import org.mobilenativefoundation.store.store5.SourceOfTruth;
import org.mobilenativefoundation.store.store5.Store;
import org.mobilenativefoundation.store.store5.StoreBuilder;

public final class LikedByStoreProvider {
    /**
     * The database is handed to both source-of-truth objects, the reader first and the writer
     * second; delete and delete-all stay null.
     */
    public static Store<Pair<String, Integer>, Pair<Long, PostLikedByUsers>> create(PostApi2 postApi, AppDatabase database) {
        Fetcher fetcher = Fetcher.Companion.of(null, new ProfileModule$likedByStore$1(postApi, null));
        ProfileModule$likedByStore$2 profileModule$likedByStore$2 = new ProfileModule$likedByStore$2(database, null);
        ProfileModule$likedByStore$3 profileModule$likedByStore$3 = new ProfileModule$likedByStore$3(database, null);
        return StoreBuilder.Companion.from(fetcher, SourceOfTruth.Companion.of(profileModule$likedByStore$2, profileModule$likedByStore$3, null, null)).build();
    }
}
