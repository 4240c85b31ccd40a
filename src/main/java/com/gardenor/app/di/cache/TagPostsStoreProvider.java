/*
 * Builds the Store5 store for a UserTagPostsRequest, giving a Long paired with a PostsResponse,
 * fetched through PostApi2 and kept in AppDatabase.
 */
package com.gardenor.app.di.cache;

import api.PostApi2;

import com.gardenor.app.data.db.AppDatabase;

import app.dto.PostsResponse;
import app.dto.UserTagPostsRequest;
import kotlin.Pair;
import org.mobilenativefoundation.store.store5.Fetcher;
import org.mobilenativefoundation.store.store5.SourceOfTruth;
import org.mobilenativefoundation.store.store5.Store;
import org.mobilenativefoundation.store.store5.StoreBuilder;

public final class TagPostsStoreProvider {
    /**
     * The database is passed to both source-of-truth objects, reader first and writer second; null
     * fills delete and delete-all, and every call returns a new Store.
     */
    public static Store<UserTagPostsRequest, Pair<Long, PostsResponse>> create(PostApi2 postApi, AppDatabase database) {
        Fetcher fetcher = Fetcher.Companion.of(null, new PostsModule$tagPostsStore$1(postApi, null));
        PostsModule$tagPostsStore$2 postsModule$tagPostsStore$2 = new PostsModule$tagPostsStore$2(database, null);
        PostsModule$tagPostsStore$3 postsModule$tagPostsStore$3 = new PostsModule$tagPostsStore$3(database, null);
        return StoreBuilder.Companion.from(fetcher, SourceOfTruth.Companion.of(postsModule$tagPostsStore$2, postsModule$tagPostsStore$3, null, null)).build();
    }
}
