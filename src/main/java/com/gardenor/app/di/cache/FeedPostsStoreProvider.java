/*
 * Builds the Store5 store for feed posts: a PostsRequest key gives a Long paired with a
 * PostsResponse, fetched through PostApi2 and stored via AppDatabase.
 */
package com.gardenor.app.di.cache;

import api.PostApi2;

import com.gardenor.app.data.db.AppDatabase;

import app.dto.PostsRequest;
import app.dto.PostsResponse;
import kotlin.Pair;
import org.mobilenativefoundation.store.store5.Fetcher;
import org.mobilenativefoundation.store.store5.SourceOfTruth;
import org.mobilenativefoundation.store.store5.Store;
import org.mobilenativefoundation.store.store5.StoreBuilder;

public final class FeedPostsStoreProvider {
    /**
     * Each call creates a new fetcher over PostApi and two new AppDatabase objects, paired $2 then
     * $3 for the source of truth.
     */
    public static Store<PostsRequest, Pair<Long, PostsResponse>> create(PostApi2 postApi, AppDatabase database) {
        Fetcher fetcher = Fetcher.Companion.of(null, new PostsModule$feedPostsStore$1(postApi, null));
        PostsModule$feedPostsStore$2 postsModule$feedPostsStore$2 = new PostsModule$feedPostsStore$2(database, null);
        PostsModule$feedPostsStore$3 postsModule$feedPostsStore$3 = new PostsModule$feedPostsStore$3(database, null);
        // In SourceOfTruth.of the first object is the reader and the second the writer; null
        // leaves out delete and delete-all before build() creates the Store.
        return StoreBuilder.Companion.from(fetcher, SourceOfTruth.Companion.of(postsModule$feedPostsStore$2, postsModule$feedPostsStore$3, null, null)).build();
    }
}
