package com.gardenor.app.di.cache;

import api.PostApi;
import db.PersistencePair;
import inject.ProviderFactory;
import storage.StoreFactory;

import com.gardenor.app.data.db.AppDatabase;

import org.mobilenativefoundation.store.store5.c_2;
import org.mobilenativefoundation.store.store5.impl.b_2;

public final class SinglePostsStoreProvider implements ProviderFactory {
    /**
     * Each call builds a new PostApi fetcher and two fresh objects over AppDatabase, handed to
     * StoreFactory.buildStore as a PersistencePair, $2 first.
     */
    public static b_2 create(PostApi postApi, AppDatabase database) {
        c_2.a_2 fetcher = c_2.a(new PostsModule$singlePostsStore$1(postApi, null));
        PostsModule$singlePostsStore$2 postsModule$singlePostsStore$2 = new PostsModule$singlePostsStore$2(database, null);
        PostsModule$singlePostsStore$3 postsModule$singlePostsStore$3 = new PostsModule$singlePostsStore$3(database, null);
        return StoreFactory.buildStore(fetcher, new PersistencePair(postsModule$singlePostsStore$2, postsModule$singlePostsStore$3));
    }
}
