package com.gardenor.app.di.cache;

import api.PostApi;
import db.PersistencePair;
import inject.ProviderFactory;
import storage.StoreFactory;

import com.gardenor.app.data.db.AppDatabase;

import org.mobilenativefoundation.store.store5.c_2;
import org.mobilenativefoundation.store.store5.impl.b_2;

public final class TagPostsStoreProvider implements ProviderFactory {
    /**
     * Each call creates a fresh fetcher over PostApi and two new AppDatabase objects, paired $2
     * then $3 for StoreFactory.buildStore.
     */
    public static b_2 create(PostApi postApi, AppDatabase database) {
        c_2.a_2 fetcher = c_2.a(new PostsModule$tagPostsStore$1(postApi, null));
        PostsModule$tagPostsStore$2 postsModule$tagPostsStore$2 = new PostsModule$tagPostsStore$2(database, null);
        PostsModule$tagPostsStore$3 postsModule$tagPostsStore$3 = new PostsModule$tagPostsStore$3(database, null);
        return StoreFactory.buildStore(fetcher, new PersistencePair(postsModule$tagPostsStore$2, postsModule$tagPostsStore$3));
    }
}
