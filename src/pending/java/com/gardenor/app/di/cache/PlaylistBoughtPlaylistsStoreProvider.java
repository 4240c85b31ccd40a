package com.gardenor.app.di.cache;

import api.PlaylistApi;
import db.PersistencePair;
import inject.ProviderFactory;
import storage.StoreFactory;

import com.gardenor.app.data.db.AppDatabase;

import org.mobilenativefoundation.store.store5.c_2;
import org.mobilenativefoundation.store.store5.impl.b_2;

public final class PlaylistBoughtPlaylistsStoreProvider implements ProviderFactory {
    /**
     * Each call creates a new PlaylistApi fetcher and two new AppDatabase-backed objects;
     * StoreFactory.buildStore receives them as a PersistencePair ordered $2, then $3.
     */
    public static b_2 create(PlaylistApi playlistApi, AppDatabase database) {
        c_2.a_2 fetcher = c_2.a(new PlaylistsModule$playlistBoughtPlaylists$1(playlistApi, null));
        PlaylistsModule$playlistBoughtPlaylists$2 playlistsModule$playlistBoughtPlaylists$2 = new PlaylistsModule$playlistBoughtPlaylists$2(database, null);
        PlaylistsModule$playlistBoughtPlaylists$3 playlistsModule$playlistBoughtPlaylists$3 = new PlaylistsModule$playlistBoughtPlaylists$3(database, null);
        return StoreFactory.buildStore(fetcher, new PersistencePair(playlistsModule$playlistBoughtPlaylists$2, playlistsModule$playlistBoughtPlaylists$3));
    }
}
