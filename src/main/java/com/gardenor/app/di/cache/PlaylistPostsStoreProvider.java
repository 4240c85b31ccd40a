/*
 * Builds the Store5 store for a PlaylistPostsRequest, giving a Long paired with a PostsResponse,
 * with PostApi2 fetching and AppDatabase storing.
 */
package com.gardenor.app.di.cache;

import api.PostApi2;

import com.gardenor.app.data.db.AppDatabase;

import app.dto.PlaylistPostsRequest;
import app.dto.PostsResponse;
import kotlin.Pair;
import org.mobilenativefoundation.store.store5.Fetcher;
import org.mobilenativefoundation.store.store5.SourceOfTruth;
import org.mobilenativefoundation.store.store5.Store;
import org.mobilenativefoundation.store.store5.StoreBuilder;

public final class PlaylistPostsStoreProvider {
    /**
     * Fetcher and source of truth are wired through StoreBuilder.from; the database-backed pair
     * fills the reader then writer slots, delete and delete-all are null, and each call returns
     * its own Store.
     */
    public static Store<PlaylistPostsRequest, Pair<Long, PostsResponse>> create(PostApi2 postApi, AppDatabase database) {
        Fetcher fetcher = Fetcher.Companion.of(null, new PostsModule$playlistPostsStore$1(postApi, null));
        PostsModule$playlistPostsStore$2 postsModule$playlistPostsStore$2 = new PostsModule$playlistPostsStore$2(database, null);
        PostsModule$playlistPostsStore$3 postsModule$playlistPostsStore$3 = new PostsModule$playlistPostsStore$3(database, null);
        return StoreBuilder.Companion.from(fetcher, SourceOfTruth.Companion.of(postsModule$playlistPostsStore$2, postsModule$playlistPostsStore$3, null, null)).build();
    }
}
