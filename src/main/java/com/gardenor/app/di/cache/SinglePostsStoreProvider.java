/*
 * Builds the Store5 store that maps a String key to a PostResponse, fetching through PostApi2 and
 * keeping results in AppDatabase.
 */
package com.gardenor.app.di.cache;

import api.PostApi2;

import com.gardenor.app.data.db.AppDatabase;

import app.dto.PostResponse;
import org.mobilenativefoundation.store.store5.Fetcher;
import org.mobilenativefoundation.store.store5.SourceOfTruth;
import org.mobilenativefoundation.store.store5.Store;
import org.mobilenativefoundation.store.store5.StoreBuilder;

public final class SinglePostsStoreProvider {
    /**
     * The value is the response itself, with no Long beside it; reader and writer both wrap
     * database, delete handlers are null, and each call yields a new Store.
     */
    public static Store<String, PostResponse> create(PostApi2 postApi, AppDatabase database) {
        Fetcher fetcher = Fetcher.Companion.of(null, new PostsModule$singlePostsStore$1(postApi, null));
        PostsModule$singlePostsStore$2 postsModule$singlePostsStore$2 = new PostsModule$singlePostsStore$2(database, null);
        PostsModule$singlePostsStore$3 postsModule$singlePostsStore$3 = new PostsModule$singlePostsStore$3(database, null);
        return StoreBuilder.Companion.from(fetcher, SourceOfTruth.Companion.of(postsModule$singlePostsStore$2, postsModule$singlePostsStore$3, null, null)).build();
    }
}
