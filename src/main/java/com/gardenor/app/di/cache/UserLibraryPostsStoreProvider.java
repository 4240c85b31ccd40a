/*
 * Builds the Store5 store keyed by a UserAudioPostsRequest, giving a Long paired with a
 * PostsResponse, fetched through PostApi2 and stored in AppDatabase.
 */
package com.gardenor.app.di.cache;

import api.PostApi2;

import com.gardenor.app.data.db.AppDatabase;

import app.dto.PostsResponse;
import app.dto.UserAudioPostsRequest;
import kotlin.Pair;
import org.mobilenativefoundation.store.store5.Fetcher;
import org.mobilenativefoundation.store.store5.SourceOfTruth;
import org.mobilenativefoundation.store.store5.Store;
import org.mobilenativefoundation.store.store5.StoreBuilder;

public final class UserLibraryPostsStoreProvider {
    /**
     * StoreBuilder.from combines the fetcher with a source of truth reading through the first
     * database object and writing through the second; delete handlers are null and a new Store is
     * built per call.
     */
    public static Store<UserAudioPostsRequest, Pair<Long, PostsResponse>> create(PostApi2 postApi, AppDatabase database) {
        Fetcher fetcher = Fetcher.Companion.of(null, new PostsModule$userLibraryPostsStore$1(postApi, null));
        PostsModule$userLibraryPostsStore$2 postsModule$userLibraryPostsStore$2 = new PostsModule$userLibraryPostsStore$2(database, null);
        PostsModule$userLibraryPostsStore$3 postsModule$userLibraryPostsStore$3 = new PostsModule$userLibraryPostsStore$3(database, null);
        return StoreBuilder.Companion.from(fetcher, SourceOfTruth.Companion.of(postsModule$userLibraryPostsStore$2, postsModule$userLibraryPostsStore$3, null, null)).build();
    }
}
