package com.gardenor.app.di.cache;

import api.PostApi;
import db.PersistencePair;
import inject.ProviderFactory;
import storage.StoreFactory;

import com.gardenor.app.data.db.AppDatabase;

import org.mobilenativefoundation.store.store5.c_2;
import org.mobilenativefoundation.store.store5.impl.b_2;

public final class RelatedPostsStoreProvider implements ProviderFactory {
    /**
     * Each call builds a fresh PostApi fetcher and two new AppDatabase-backed objects;
     * StoreFactory.buildStore gets them paired $2 then $3.
     */
    public static b_2 create(PostApi postApi, AppDatabase database) {
        c_2.a_2 fetcher = c_2.a(new PostsModule$relatedPostsStore$1(postApi, null));
        PostsModule$relatedPostsStore$2 postsModule$relatedPostsStore$2 = new PostsModule$relatedPostsStore$2(database, null);
        PostsModule$relatedPostsStore$3 postsModule$relatedPostsStore$3 = new PostsModule$relatedPostsStore$3(database, null);
        return StoreFactory.buildStore(fetcher, new PersistencePair(postsModule$relatedPostsStore$2, postsModule$relatedPostsStore$3));
    }
}
