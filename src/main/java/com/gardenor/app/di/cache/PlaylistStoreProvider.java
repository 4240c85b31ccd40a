/*
 * Builds the Store5 store that maps a String key straight to a Playlist domain object, fetched
 * through PlaylistApi and kept in AppDatabase.
 */
package com.gardenor.app.di.cache;

import api.PlaylistApi;

import com.gardenor.app.data.db.AppDatabase;

import com.gardenor.app.domain.model.Playlist;
import org.mobilenativefoundation.store.store5.Fetcher;
import org.mobilenativefoundation.store.store5.SourceOfTruth;
import org.mobilenativefoundation.store.store5.Store;
import org.mobilenativefoundation.store.store5.StoreBuilder;

public final class PlaylistStoreProvider {
    /**
     * Every call builds new fetcher, reader and writer objects and returns a separate Store, with
     * no delete or delete-all handler.
     */
    public static Store<String, Playlist> create(PlaylistApi playlistApi, AppDatabase database) {
        Fetcher fetcher = Fetcher.Companion.of(null, new PlaylistsModule$playlistStore$1(playlistApi, null));
        PlaylistsModule$playlistStore$2 playlistsModule$playlistStore$2 = new PlaylistsModule$playlistStore$2(database, null);
        PlaylistsModule$playlistStore$3 playlistsModule$playlistStore$3 = new PlaylistsModule$playlistStore$3(database, null);
        return StoreBuilder.Companion.from(fetcher, SourceOfTruth.Companion.of(playlistsModule$playlistStore$2, playlistsModule$playlistStore$3, null, null)).build();
    }
}
