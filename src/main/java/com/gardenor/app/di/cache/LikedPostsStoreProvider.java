/*
 * Builds the Store5 store for a UserLikedPostsRequest, giving a Long paired with a PostsResponse,
 * with PostApi2 as the network side and AppDatabase as the local side.
 */
package com.gardenor.app.di.cache;

import api.PostApi2;

import com.gardenor.app.data.db.AppDatabase;

import app.dto.PostsResponse;
import app.dto.UserLikedPostsRequest;
import kotlin.Pair;
import org.mobilenativefoundation.store.store5.Fetcher;
import org.mobilenativefoundation.store.store5.SourceOfTruth;
import org.mobilenativefoundation.store.store5.Store;
import org.mobilenativefoundation.store.store5.StoreBuilder;

public final class LikedPostsStoreProvider {
    /**
     * A new Store comes back on every call; its source of truth reads through the first database
     * object and writes through the second, without delete handlers.
     */
    public static Store<UserLikedPostsRequest, Pair<Long, PostsResponse>> create(PostApi2 postApi, AppDatabase database) {
        Fetcher fetcher = Fetcher.Companion.of(null, new PostsModule$likedPostsStore$1(postApi, null));
        PostsModule$likedPostsStore$2 postsModule$likedPostsStore$2 = new PostsModule$likedPostsStore$2(database, null);
        PostsModule$likedPostsStore$3 postsModule$likedPostsStore$3 = new PostsModule$likedPostsStore$3(database, null);
        return StoreBuilder.Companion.from(fetcher, SourceOfTruth.Companion.of(postsModule$likedPostsStore$2, postsModule$likedPostsStore$3, null, null)).build();
    }
}
