/*
 * Builds the Store5 store that gives a PlaylistsResponse for an Integer key, fetching via
 * PlaylistApi and persisting in AppDatabase; the value is the response itself, not paired with a
 * Long.
 */
package com.gardenor.app.di.cache;

import api.PlaylistApi;

import com.gardenor.app.data.db.AppDatabase;

import app.dto.PlaylistsResponse;
import org.mobilenativefoundation.store.store5.Fetcher;
import org.mobilenativefoundation.store.store5.SourceOfTruth;
import org.mobilenativefoundation.store.store5.Store;
import org.mobilenativefoundation.store.store5.StoreBuilder;

public final class PlaylistBoughtPlaylistsStoreProvider {
    public static Store<Integer, PlaylistsResponse> create(PlaylistApi playlistApi, AppDatabase database) {
        // Every call builds a separate Store; the source of truth reads through the first database
        // object and writes through the second, and gets no delete handlers.
        Fetcher fetcher = Fetcher.Companion.of(null, new PlaylistsModule$playlistBoughtPlaylists$1(playlistApi, null));
        PlaylistsModule$playlistBoughtPlaylists$2 playlistsModule$playlistBoughtPlaylists$2 = new PlaylistsModule$playlistBoughtPlaylists$2(database, null);
        PlaylistsModule$playlistBoughtPlaylists$3 playlistsModule$playlistBoughtPlaylists$3 = new PlaylistsModule$playlistBoughtPlaylists$3(database, null);
        return StoreBuilder.Companion.from(fetcher, SourceOfTruth.Companion.of(playlistsModule$playlistBoughtPlaylists$2, playlistsModule$playlistBoughtPlaylists$3, null, null)).build();
    }
}
