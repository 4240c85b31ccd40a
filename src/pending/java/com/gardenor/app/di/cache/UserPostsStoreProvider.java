package com.gardenor.app.di.cache;

import api.PostApi;
import db.PersistencePair;
import inject.ProviderFactory;
import storage.StoreFactory;

import com.gardenor.app.data.db.AppDatabase;

import org.mobilenativefoundation.store.store5.c_2;
import org.mobilenativefoundation.store.store5.impl.b_2;

public final class UserPostsStoreProvider implements ProviderFactory {
    /**
     * Each call builds a fresh fetcher over PostApi and two new AppDatabase objects, paired $2
     * then $3 for StoreFactory.buildStore.
     */
    public static b_2 create(PostApi postApi, AppDatabase database) {
        c_2.a_2 fetcher = c_2.a(new PostsModule$userPostsStore$1(postApi, null));
        PostsModule$userPostsStore$2 postsModule$userPostsStore$2 = new PostsModule$userPostsStore$2(database, null);
        PostsModule$userPostsStore$3 postsModule$userPostsStore$3 = new PostsModule$userPostsStore$3(database, null);
        return StoreFactory.buildStore(fetcher, new PersistencePair(postsModule$userPostsStore$2, postsModule$userPostsStore$3));
    }
}
