/*
 * Builds the Store5 store for a RelatedPostsRequest, whose value is a Long paired with a
 * PostsResponse, fetched through PostApi2 and stored in AppDatabase.
 */
package com.gardenor.app.di.cache;

import api.PostApi2;

import com.gardenor.app.data.db.AppDatabase;

import app.dto.PostsResponse;
import app.dto.RelatedPostsRequest;
import kotlin.Pair;
import org.mobilenativefoundation.store.store5.Fetcher;
import org.mobilenativefoundation.store.store5.SourceOfTruth;
import org.mobilenativefoundation.store.store5.Store;
import org.mobilenativefoundation.store.store5.StoreBuilder;

public final class RelatedPostsStoreProvider {
    /**
     * Both source-of-truth objects wrap the same database, the first as reader and the second as
     * writer; null fills delete and delete-all, and build() gives a new Store per call.
     */
    public static Store<RelatedPostsRequest, Pair<Long, PostsResponse>> create(PostApi2 postApi, AppDatabase database) {
        Fetcher fetcher = Fetcher.Companion.of(null, new PostsModule$relatedPostsStore$1(postApi, null));
        PostsModule$relatedPostsStore$2 postsModule$relatedPostsStore$2 = new PostsModule$relatedPostsStore$2(database, null);
        PostsModule$relatedPostsStore$3 postsModule$relatedPostsStore$3 = new PostsModule$relatedPostsStore$3(database, null);
        return StoreBuilder.Companion.from(fetcher, SourceOfTruth.Companion.of(postsModule$relatedPostsStore$2, postsModule$relatedPostsStore$3, null, null)).build();
    }
}
