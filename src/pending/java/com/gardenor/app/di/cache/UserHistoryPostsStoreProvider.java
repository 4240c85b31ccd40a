package com.gardenor.app.di.cache;

import api.PostApi;
import db.PersistencePair;
import inject.ProviderFactory;
import storage.StoreFactory;

import com.gardenor.app.data.db.AppDatabase;

import org.mobilenativefoundation.store.store5.c_2;
import org.mobilenativefoundation.store.store5.impl.b_2;

public final class UserHistoryPostsStoreProvider implements ProviderFactory {
    /**
     * Each call builds a new fetcher over PostApi and two new objects over AppDatabase; they reach
     * StoreFactory.buildStore as a PersistencePair ordered $2, $3.
     */
    public static b_2 create(PostApi postApi, AppDatabase database) {
        c_2.a_2 fetcher = c_2.a(new PostsModule$userHistoryPostsStore$1(postApi, null));
        PostsModule$userHistoryPostsStore$2 postsModule$userHistoryPostsStore$2 = new PostsModule$userHistoryPostsStore$2(database, null);
        PostsModule$userHistoryPostsStore$3 postsModule$userHistoryPostsStore$3 = new PostsModule$userHistoryPostsStore$3(database, null);
        return StoreFactory.buildStore(fetcher, new PersistencePair(postsModule$userHistoryPostsStore$2, postsModule$userHistoryPostsStore$3));
    }
}
