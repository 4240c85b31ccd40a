/*
 * Builds the Store5 store for a UserSavedPostsRequest, giving a Long paired with a PostsResponse,
 * fetched through PostApi2 and persisted in AppDatabase.
 */
package com.gardenor.app.di.cache;

import api.PostApi2;

import com.gardenor.app.data.db.AppDatabase;

import app.dto.PostsResponse;
import app.dto.UserSavedPostsRequest;
import kotlin.Pair;
import org.mobilenativefoundation.store.store5.Fetcher;
import org.mobilenativefoundation.store.store5.SourceOfTruth;
import org.mobilenativefoundation.store.store5.Store;
import org.mobilenativefoundation.store.store5.StoreBuilder;

public final class SavedPostsStoreProvider {
    /**
     * A new Store is built on each call; reads of cached data go through the first database object
     * and writes through the second, with no delete handlers.
     */
    public static Store<UserSavedPostsRequest, Pair<Long, PostsResponse>> create(PostApi2 postApi, AppDatabase database) {
        Fetcher fetcher = Fetcher.Companion.of(null, new PostsModule$savedPostsStore$1(postApi, null));
        PostsModule$savedPostsStore$2 postsModule$savedPostsStore$2 = new PostsModule$savedPostsStore$2(database, null);
        PostsModule$savedPostsStore$3 postsModule$savedPostsStore$3 = new PostsModule$savedPostsStore$3(database, null);
        return StoreBuilder.Companion.from(fetcher, SourceOfTruth.Companion.of(postsModule$savedPostsStore$2, postsModule$savedPostsStore$3, null, null)).build();
    }
}
