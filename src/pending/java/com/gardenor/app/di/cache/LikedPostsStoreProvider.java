package com.gardenor.app.di.cache;

import api.PostApi;
import db.PersistencePair;
import inject.ProviderFactory;
import storage.StoreFactory;

import com.gardenor.app.data.db.AppDatabase;

import org.mobilenativefoundation.store.store5.c_2;
import org.mobilenativefoundation.store.store5.impl.b_2;

public final class LikedPostsStoreProvider implements ProviderFactory {
    /**
     * Each call builds a new PostApi fetcher and two fresh database-backed objects, passed as a
     * PersistencePair, $2 first, to StoreFactory.buildStore.
     */
    public static b_2 create(PostApi postApi, AppDatabase database) {
        c_2.a_2 fetcher = c_2.a(new PostsModule$likedPostsStore$1(postApi, null));
        PostsModule$likedPostsStore$2 postsModule$likedPostsStore$2 = new PostsModule$likedPostsStore$2(database, null);
        PostsModule$likedPostsStore$3 postsModule$likedPostsStore$3 = new PostsModule$likedPostsStore$3(database, null);
        return StoreFactory.buildStore(fetcher, new PersistencePair(postsModule$likedPostsStore$2, postsModule$likedPostsStore$3));
    }
}
