/*
 * Fetches the bought playlists page numbered it from the API.
 */
package com.gardenor.app.di.cache

import api.PlaylistApi

suspend fun playlistBoughtPlaylists1(
    repository: PlaylistApi,
    it: Int
) = repository.getLibraryPlaylists(it)
