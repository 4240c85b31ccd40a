package com.gardenor.app.di.cache;

import api.PostApi;
import db.PersistencePair;
import inject.ProviderFactory;
import storage.StoreFactory;

import com.gardenor.app.data.db.AppDatabase;

import org.mobilenativefoundation.store.store5.c_2;
import org.mobilenativefoundation.store.store5.impl.b_2;

public final class UserLibraryPostsStoreProvider implements ProviderFactory {
    /**
     * Each call creates a new PostApi fetcher and two fresh database-backed objects, given to
     * StoreFactory.buildStore as one PersistencePair, $2 before $3.
     */
    public static b_2 create(PostApi postApi, AppDatabase database) {
        c_2.a_2 fetcher = c_2.a(new PostsModule$userLibraryPostsStore$1(postApi, null));
        PostsModule$userLibraryPostsStore$2 postsModule$userLibraryPostsStore$2 = new PostsModule$userLibraryPostsStore$2(database, null);
        PostsModule$userLibraryPostsStore$3 postsModule$userLibraryPostsStore$3 = new PostsModule$userLibraryPostsStore$3(database, null);
        return StoreFactory.buildStore(fetcher, new PersistencePair(postsModule$userLibraryPostsStore$2, postsModule$userLibraryPostsStore$3));
    }
}
