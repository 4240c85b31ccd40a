package com.gardenor.app.di.cache;

import api.PlaylistApi;
import db.PersistencePair;
import inject.ProviderFactory;
import storage.StoreFactory;

import com.gardenor.app.data.db.AppDatabase;

import org.mobilenativefoundation.store.store5.c_2;
import org.mobilenativefoundation.store.store5.impl.b_2;

public final class PlaylistStoreProvider implements ProviderFactory {
    /**
     * Each call builds a fresh fetcher over PlaylistApi and two new database-backed objects,
     * paired $2 then $3 for StoreFactory.buildStore.
     */
    public static b_2 create(PlaylistApi playlistApi, AppDatabase database) {
        c_2.a_2 fetcher = c_2.a(new PlaylistsModule$playlistStore$1(playlistApi, null));
        PlaylistsModule$playlistStore$2 playlistsModule$playlistStore$2 = new PlaylistsModule$playlistStore$2(database, null);
        PlaylistsModule$playlistStore$3 playlistsModule$playlistStore$3 = new PlaylistsModule$playlistStore$3(database, null);
        return StoreFactory.buildStore(fetcher, new PersistencePair(playlistsModule$playlistStore$2, playlistsModule$playlistStore$3));
    }
}
