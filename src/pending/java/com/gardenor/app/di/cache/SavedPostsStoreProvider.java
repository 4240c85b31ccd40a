package com.gardenor.app.di.cache;

import api.PostApi;
import db.PersistencePair;
import inject.ProviderFactory;
import storage.StoreFactory;

import com.gardenor.app.data.db.AppDatabase;

import org.mobilenativefoundation.store.store5.c_2;
import org.mobilenativefoundation.store.store5.impl.b_2;

public final class SavedPostsStoreProvider implements ProviderFactory {
    /**
     * Each call creates a new fetcher over PostApi and two new database-backed objects, paired $2
     * then $3 for StoreFactory.buildStore.
     */
    public static b_2 create(PostApi postApi, AppDatabase database) {
        c_2.a_2 fetcher = c_2.a(new PostsModule$savedPostsStore$1(postApi, null));
        PostsModule$savedPostsStore$2 postsModule$savedPostsStore$2 = new PostsModule$savedPostsStore$2(database, null);
        PostsModule$savedPostsStore$3 postsModule$savedPostsStore$3 = new PostsModule$savedPostsStore$3(database, null);
        return StoreFactory.buildStore(fetcher, new PersistencePair(postsModule$savedPostsStore$2, postsModule$savedPostsStore$3));
    }
}
