package com.gardenor.app.di.cache;

import api.PostApi;
import db.PersistencePair;
import inject.ProviderFactory;
import storage.StoreFactory;

import com.gardenor.app.data.db.AppDatabase;

import org.mobilenativefoundation.store.store5.c_2;
import org.mobilenativefoundation.store.store5.impl.b_2;

public final class PlaylistPostsStoreProvider implements ProviderFactory {
    /**
     * Each call creates a new fetcher over PostApi and two new objects over AppDatabase, given to
     * StoreFactory.buildStore as a PersistencePair, $2 first.
     */
    public static b_2 create(PostApi postApi, AppDatabase database) {
        c_2.a_2 fetcher = c_2.a(new PostsModule$playlistPostsStore$1(postApi, null));
        PostsModule$playlistPostsStore$2 postsModule$playlistPostsStore$2 = new PostsModule$playlistPostsStore$2(database, null);
        PostsModule$playlistPostsStore$3 postsModule$playlistPostsStore$3 = new PostsModule$playlistPostsStore$3(database, null);
        return StoreFactory.buildStore(fetcher, new PersistencePair(postsModule$playlistPostsStore$2, postsModule$playlistPostsStore$3));
    }
}
