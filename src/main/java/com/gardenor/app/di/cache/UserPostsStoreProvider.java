/*
 * Builds the Store5 store for a UserPostsRequest, giving a Long paired with a PostsResponse, with
 * PostApi2 fetching and AppDatabase persisting.
 */
package com.gardenor.app.di.cache;

import api.PostApi2;

import com.gardenor.app.data.db.AppDatabase;

import app.dto.PostsResponse;
import app.dto.UserPostsRequest;
import kotlin.Pair;
import org.mobilenativefoundation.store.store5.Fetcher;
import org.mobilenativefoundation.store.store5.SourceOfTruth;
import org.mobilenativefoundation.store.store5.Store;
import org.mobilenativefoundation.store.store5.StoreBuilder;

public final class UserPostsStoreProvider {
    /**
     * Each call returns a separate Store; both source-of-truth objects take the same database, the
     * first in the reader slot and the second in the writer slot, with no delete handlers.
     */
    public static Store<UserPostsRequest, Pair<Long, PostsResponse>> create(PostApi2 postApi, AppDatabase database) {
        Fetcher fetcher = Fetcher.Companion.of(null, new PostsModule$userPostsStore$1(postApi, null));
        PostsModule$userPostsStore$2 postsModule$userPostsStore$2 = new PostsModule$userPostsStore$2(database, null);
        PostsModule$userPostsStore$3 postsModule$userPostsStore$3 = new PostsModule$userPostsStore$3(database, null);
        return StoreBuilder.Companion.from(fetcher, SourceOfTruth.Companion.of(postsModule$userPostsStore$2, postsModule$userPostsStore$3, null, null)).build();
    }
}
