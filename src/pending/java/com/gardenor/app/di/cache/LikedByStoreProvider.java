package com.gardenor.app.di.cache;

import api.PostApi;
import db.PersistencePair;
import inject.ProviderFactory;
import storage.StoreFactory;

import com.gardenor.app.data.db.AppDatabase;

import org.mobilenativefoundation.store.store5.c_2;
import org.mobilenativefoundation.store.store5.impl.b_2;

public final class LikedByStoreProvider implements ProviderFactory {
    /**
     * Uses the ProfileModule classes with PostApi; each call creates a new fetcher and two
     * database-backed objects, paired $2 then $3.
     */
    public static b_2 create(PostApi postApi, AppDatabase database) {
        c_2.a_2 fetcher = c_2.a(new ProfileModule$likedByStore$1(postApi, null));
        ProfileModule$likedByStore$2 profileModule$likedByStore$2 = new ProfileModule$likedByStore$2(database, null);
        ProfileModule$likedByStore$3 profileModule$likedByStore$3 = new ProfileModule$likedByStore$3(database, null);
        return StoreFactory.buildStore(fetcher, new PersistencePair(profileModule$likedByStore$2, profileModule$likedByStore$3));
    }
}
