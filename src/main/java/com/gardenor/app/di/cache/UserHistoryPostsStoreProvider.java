/*
 * Builds the Store5 store for a UserHistoryPostsRequest, whose value is a Long paired with a
 * PostsResponse, loaded through PostApi2 and persisted in AppDatabase.
 */
package com.gardenor.app.di.cache;

import api.PostApi2;

import com.gardenor.app.data.db.AppDatabase;

import app.dto.PostsResponse;
import app.dto.UserHistoryPostsRequest;
import kotlin.Pair;
import org.mobilenativefoundation.store.store5.Fetcher;
import org.mobilenativefoundation.store.store5.SourceOfTruth;
import org.mobilenativefoundation.store.store5.Store;
import org.mobilenativefoundation.store.store5.StoreBuilder;

public final class UserHistoryPostsStoreProvider {
    /**
     * No state is kept between calls: the fetcher, the reader, the writer and the Store are all
     * new each time, and the source of truth gets null for delete and delete-all.
     */
    public static Store<UserHistoryPostsRequest, Pair<Long, PostsResponse>> create(PostApi2 postApi, AppDatabase database) {
        Fetcher fetcher = Fetcher.Companion.of(null, new PostsModule$userHistoryPostsStore$1(postApi, null));
        PostsModule$userHistoryPostsStore$2 postsModule$userHistoryPostsStore$2 = new PostsModule$userHistoryPostsStore$2(database, null);
        PostsModule$userHistoryPostsStore$3 postsModule$userHistoryPostsStore$3 = new PostsModule$userHistoryPostsStore$3(database, null);
        return StoreBuilder.Companion.from(fetcher, SourceOfTruth.Companion.of(postsModule$userHistoryPostsStore$2, postsModule$userHistoryPostsStore$3, null, null)).build();
    }
}
