/*
 * Wraps the fetch, read and write steps of two playlist stores as suspend function objects, each
 * forwarding invoke to one top-level helper. playlistBoughtPlaylists is keyed by an Int and
 * carries a PlaylistsResponse. playlistStore is keyed by a String and carries one Playlist. Both
 * readers return the bare value, with no Long beside it.
 */
package com.gardenor.app.di.cache

import api.PlaylistApi
import app.dto.PlaylistsResponse
import com.gardenor.app.data.db.AppDatabase
import com.gardenor.app.domain.model.Playlist
import kotlin.coroutines.Continuation

// The suspend lambdas of PlaylistsModule that the *StoreProvider classes hand to Fetcher.of and SourceOfTruth.of:
// $1 fetches, $2 reads the cached copy, $3 writes it.

/** The fetcher of PlaylistsModule.playlistBoughtPlaylists: one network read through PlaylistApi. */
class `PlaylistsModule$playlistBoughtPlaylists$1`(private val api: PlaylistApi, completion: Continuation<*>?) : suspend (Int) -> PlaylistsResponse {
    /**
     * Forwards the Int key unchanged; for example, key 1 becomes playlistBoughtPlaylists1(api, 1).
     */
    override suspend fun invoke(key: Int): PlaylistsResponse = playlistBoughtPlaylists1(api, key)
}

/** The reader of PlaylistsModule.playlistBoughtPlaylists: what NetworkCacheDao holds for the key, or null. */
class `PlaylistsModule$playlistBoughtPlaylists$2`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (Int) -> PlaylistsResponse? {
    /**
     * Returns the PlaylistsResponse or null directly from playlistBoughtPlaylists2.
     */
    override suspend fun invoke(key: Int): PlaylistsResponse? = playlistBoughtPlaylists2(database, key)
}

/** The writer of PlaylistsModule.playlistBoughtPlaylists: stores the fetched value in NetworkCacheDao. */
class `PlaylistsModule$playlistBoughtPlaylists$3`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (Int, PlaylistsResponse) -> Unit {
    /**
     * Key and response pass as two arguments to playlistBoughtPlaylists3, together with the stored
     * database.
     */
    override suspend fun invoke(key: Int, value: PlaylistsResponse) = playlistBoughtPlaylists3(database, key, value)
}

/** The fetcher of PlaylistsModule.playlistStore: one network read through PlaylistApi. */
class `PlaylistsModule$playlistStore$1`(private val api: PlaylistApi, completion: Continuation<*>?) : suspend (String) -> Playlist {
    /**
     * The String key reaches playlistStore1 as given, and an exception from the read propagates
     * out of invoke.
     */
    override suspend fun invoke(key: String): Playlist = playlistStore1(api, key)
}

/** The reader of PlaylistsModule.playlistStore: what NetworkCacheDao holds for the key, or null. */
class `PlaylistsModule$playlistStore$2`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (String) -> Playlist? {
    /**
     * Yields a Playlist or null straight from playlistStore2.
     */
    override suspend fun invoke(key: String): Playlist? = playlistStore2(database, key)
}

/** The writer of PlaylistsModule.playlistStore: stores the fetched value in NetworkCacheDao. */
class `PlaylistsModule$playlistStore$3`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (String, Playlist) -> Unit {
    /**
     * Returns Unit only after playlistStore3 completes, so an awaiting caller resumes after the
     * write.
     */
    override suspend fun invoke(key: String, value: Playlist) = playlistStore3(database, key, value)
}
